/*
 * Holds a banner, a refresh layout, a recycler list and an included NotDateLayoutBinding. The
 * subclass constructor finds these in the view tree and passes them in once, and the fields are
 * final, so they never change. No variable is bound.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public  abstract class BannerRecyclerBinding extends ViewDataBinding {
    public final Banner banner;
    public final NotDateLayoutBinding notDateLayout;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;

    public BannerRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Banner banner
        , NotDateLayoutBinding notDateLayout
        , RecyclerView recyclerView
        , SmartRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.notDateLayout = notDateLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
