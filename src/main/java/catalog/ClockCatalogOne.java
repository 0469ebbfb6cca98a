/*
 * Builds six Clock presets in ascending id order, each an id followed by five int values, and
 * returns them through CollectionsKt.toList. Because list position equals id here, index 3 holds
 * the preset with id 3.
 */
package catalog;

import com.belmera.livewallpaper.digitalclock.helper.models.Clock;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

/*
 * Returns list of clock presets with IDs 0-5.
 */
public final class ClockCatalogOne {
    public static List clocks() {
        ArrayList presets = new ArrayList();

        // id: 0
        presets.add(new Clock(0, 2131231815, 2131231810, 2131231813, 2131231818, 2131231821));
        // id: 1
        presets.add(new Clock(1, 2131231747, 2131231740, 2131231744, 2131231750, 2131231755));
        // id: 2
        presets.add(new Clock(2, 2131231800, 2131231795, 2131231798, 2131231803, 2131231806));
        // id: 3
        presets.add(new Clock(3, 2131231767, 2131231760, 2131231764, 2131231770, 2131231775));
        // id: 4
        presets.add(new Clock(4, 2131231628, 2131231625, 2131231627, 2131231630, 2131231632));
        // id: 5
        presets.add(new Clock(5, 2131231727, 2131231720, 2131231724, 2131231730, 2131231735));

        // Each call builds new Clock objects.
        return CollectionsKt.toList(presets);
    }
}
