/*
 * Holds a pager's pages as two parallel lists, with a fragment and its tab title at the same
 * index. addFragment fills both lists before the pager reads them.
 */
package app.ui.actions;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

/** The clock-style pages of FragmentHomeNew's pager, each with its tab title. */
public final class HomePagerAdapter extends FragmentStateAdapter {
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    public final ArrayList<String> titles = new ArrayList<>();

    public HomePagerAdapter(FragmentActivity activity) {
        super(activity);
    }

    /**
     * Both lists grow together, so index i in each describes the same page; getTitle and
     * createFragment rely on that shared index.
     */
    public final void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    public final String getTitle(int position) {
        return titles.get(position);
    }

    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
