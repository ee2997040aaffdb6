/*
 * Holds the views shared by the banner-list binding: a banner, an included not_date_layout
 * binding, a recycler view and a refresh layout. The subclass constructor passes each one in, and
 * they are stored as given, while localFieldCount goes straight to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public abstract class BannerListSecondaryBinding extends ViewDataBinding {

  // views
  public final Banner banner;
  public final NotDateLayoutBinding includedBinding;
  public final RecyclerView recyclerView;
  public final SmartRefreshLayout refreshLayout;

  public BannerListSecondaryBinding(final Object bindingComponent, final View root,
      final int localFieldCount, final Banner banner, final NotDateLayoutBinding includedBinding,
      final RecyclerView recyclerView, final SmartRefreshLayout refreshLayout) {
    super(bindingComponent, root, localFieldCount);
    this.banner = banner;
    this.includedBinding = includedBinding;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
