/*
 * Builds six Clock presets. The third entry has id -1 and repeats exactly the five values of id 0,
 * so no entry has id 2: a lookup by id 2 finds nothing, while index 2 returns the -1 copy. Every
 * other entry sits at the index equal to its id.
 */
package catalog;

import com.belmera.livewallpaper.digitalclock.helper.models.Clock;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

/*
 * Returns list of clock presets.
 * Uses IDs 0-5, with -1 in place of ID 2.
 */
public final class ClockCatalogThree {
    public static List clocks() {
        ArrayList presets = new ArrayList();

        // id: 0
        presets.add(new Clock(0, 2131231692, 2131231681, 2131231685, 2131231691, 2131231696));
        // id: 1
        presets.add(new Clock(1, 2131231712, 2131231701, 2131231705, 2131231711, 2131231716));
        // id: -1
        presets.add(new Clock(-1, 2131231692, 2131231681, 2131231685, 2131231691, 2131231696));
        // id: 3
        presets.add(new Clock(3, 2131231732, 2131231721, 2131231725, 2131231731, 2131231736));
        // id: 4
        presets.add(new Clock(4, 2131231752, 2131231741, 2131231745, 2131231751, 2131231756));
        // id: 5
        presets.add(new Clock(5, 2131231772, 2131231761, 2131231765, 2131231771, 2131231776));

        return CollectionsKt.toList(presets);
    }
}
