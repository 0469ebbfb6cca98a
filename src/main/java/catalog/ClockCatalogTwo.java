/*
 * Builds nine Clock presets and returns them through CollectionsKt.toList. Index 2 holds an entry
 * with id -1 whose five values are its own, not a copy of another entry, and no entry has id 2.
 * Every other preset sits at the index equal to its id, so index 8 returns id 8, while searching
 * by id 2 finds nothing.
 */
package catalog;

import com.belmera.livewallpaper.digitalclock.helper.models.Clock;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

/*
 * Returns list of clock presets.
 * Uses IDs 0-8, with -1 in place of ID 2.
 */
public final class ClockCatalogTwo {
    public static List clocks() {
        ArrayList presets = new ArrayList();

        // id: 0
        presets.add(new Clock(0, 2131231567, 2131231543, 2131231544, 2131231545, 2131231546));
        // id: 1
        presets.add(new Clock(1, 2131231706, 2131231699, 2131231703, 2131231709, 2131231714));
        // id: -1
        presets.add(new Clock(-1, 2131231686, 2131231679, 2131231683, 2131231689, 2131231694));
        // id: 3
        presets.add(new Clock(3, 2131231726, 2131231719, 2131231723, 2131231729, 2131231734));
        // id: 4
        presets.add(new Clock(4, 2131231746, 2131231739, 2131231743, 2131231749, 2131231754));
        // id: 5
        presets.add(new Clock(5, 2131231766, 2131231759, 2131231763, 2131231769, 2131231774));
        // id: 6
        presets.add(new Clock(6, 2131231784, 2131231779, 2131231782, 2131231787, 2131231790));
        // id: 7
        presets.add(new Clock(7, 2131231799, 2131231794, 2131231797, 2131231802, 2131231805));
        // id: 8
        presets.add(new Clock(8, 2131231814, 2131231809, 2131231812, 2131231817, 2131231820));

        return CollectionsKt.toList(presets);
    }
}
