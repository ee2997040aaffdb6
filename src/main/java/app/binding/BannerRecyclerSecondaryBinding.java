package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Same views as the primary banner binding: a banner, an included NotDateLayoutBinding child, a
 * list and a refresh layout.
 */
public  abstract class BannerRecyclerSecondaryBinding extends ViewDataBinding {
    public final Banner banner;
    public final NotDateLayoutBinding notDateLayout;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;

    public BannerRecyclerSecondaryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Banner banner
        , NotDateLayoutBinding notDateLayout
        , RecyclerView recyclerView
        , SmartRefreshLayout refreshLayout
    ) {
        // Views arrive already cast, and none are checked for null here.
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.notDateLayout = notDateLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
