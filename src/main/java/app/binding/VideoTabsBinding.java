/*
 * Declares the views of a video screen: an included top layout binding, a video player view, a
 * TabLayout and a ViewPager2. The constructor stores the four references and hands the binding
 * component, root and local field count to ViewDataBinding. Subclasses pass the references in this
 * order.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class VideoTabsBinding extends ViewDataBinding {
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final app.binding.TopLayoutBinding topLayout;
    public final com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer videoPlayer;
    public final ViewPager2 viewPager;

    public VideoTabsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.material.tabs.TabLayout tabLayout
            , app.binding.TopLayoutBinding topLayout
            , com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer videoPlayer
            , ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.topLayout = topLayout;
        this.videoPlayer = videoPlayer;
        this.viewPager = viewPager;
    }
}
