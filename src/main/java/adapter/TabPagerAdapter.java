/*
 * Serves ViewPager2 one page per entry of the list it is given. The page count is the list's size,
 * and page n is the fragment at index n. The list is kept, not copied, so later changes to it show
 * in both.
 */
package adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * ViewPager2 pages for a fixed list of fragments, in list order.
 */
public class TabPagerAdapter extends FragmentStateAdapter {
    private final List<Fragment> fragments;

    public TabPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle, List<Fragment> fragments) {
        super(fragmentManager, lifecycle);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the same stored instance each time for a position. A position outside 0..size-1
        // throws IndexOutOfBoundsException.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
