/*
 * Sets up the community screen's tabs. init fills the fragment list, gives it to a TabPagerAdapter
 * on the view pager, and ties the tab layout to the pager. Each tab is labelled from tabTitles by
 * its position. init needs the binding's views to exist, and fragments and tabTitles must stay the
 * same length.
 */
package app.presenter;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import adapter.TabPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import app.binding.TabPagerBinding;

import fragment.HealthFragment;

import fragment.CommunityFragment;

public class CommunityPresenter extends BasePresenter<CommunityFragment, TabPagerBinding> {
    /**
     * One title per fragment position; a fragment without a matching title makes configureTab
     * index out of range.
     */
    public final String[] tabTitles = {"健康"};
    public final List<Fragment> fragments = new ArrayList<>();

    public CommunityPresenter(CommunityFragment fragment, TabPagerBinding binding) {
        super(fragment, binding);
    }

    @Override
    public void init() {
        // Each init call adds another HealthFragment, so calling init twice gives two pages but
        // still one title.
        fragments.add(new HealthFragment());
        binding.viewPager.setAdapter(new TabPagerAdapter(fragment.getChildFragmentManager(),
                fragment.getLifecycle(), fragments));
        // attach links the tabs to the pager and creates one tab per page, calling configureTab
        // with positions 0 upward.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, this::configureTab).attach();

    }

    private void configureTab(TabLayout.Tab tab, int position) {
        tab.setText(tabTitles[position]);
    }
}
