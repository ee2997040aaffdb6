/*
 * Holds references to a TabLayout and a ViewPager2. The constructor stores both and forwards the
 * binding component, root and field count to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class TabPagerBinding extends ViewDataBinding {
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public TabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.material.tabs.TabLayout tabLayout
            , ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
