/*
 * Builds nine Clock presets and returns them through CollectionsKt.toList. Index 2 holds id -1
 * with exactly the five values of id 0, so both entries share the same values and no entry carries
 * id 2. The rest sit at the index equal to their id; for example, index 7 gives id 7.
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
public final class DefaultClockCatalog {

    public static List clocks() {
        ArrayList presets = new ArrayList();

        // id: 0
        presets.add(new Clock(0, 2131231622, 2131231678, 2131231682, 2131231688, 2131231693));
        // id: 1
        presets.add(new Clock(1, 2131231697, 2131231698, 2131231702, 2131231708, 2131231713));
        // id: -1
        presets.add(new Clock(-1, 2131231622, 2131231678, 2131231682, 2131231688, 2131231693));
        // id: 3
        presets.add(new Clock(3, 2131231717, 2131231718, 2131231722, 2131231728, 2131231733));
        // id: 4
        presets.add(new Clock(4, 2131231737, 2131231738, 2131231742, 2131231748, 2131231753));
        // id: 5
        presets.add(new Clock(5, 2131231757, 2131231758, 2131231762, 2131231768, 2131231773));
        // id: 6
        presets.add(new Clock(6, 2131231777, 2131231778, 2131231781, 2131231786, 2131231789));
        // id: 7
        presets.add(new Clock(7, 2131231792, 2131231793, 2131231796, 2131231801, 2131231804));
        // id: 8
        presets.add(new Clock(8, 2131231807, 2131231808, 2131231811, 2131231816, 2131231819));

        // New Clock objects are created on each call.
        return CollectionsKt.toList(presets);
    }
}
