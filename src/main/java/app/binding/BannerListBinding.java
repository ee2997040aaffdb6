/*
 * Declares the references that a concrete binding fills: a Banner, a LinearTextBinding, a
 * RecyclerView and a SmartRefreshLayout. The constructor forwards the component, the root and the
 * observed-field count to ViewDataBinding, then stores the four objects exactly as they are passed
 * in.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public abstract class BannerListBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  /**
   * Typed as LinearTextBinding rather than as a View, so callers reach the included views through
   * this object.
   */
  @NonNull
  public final LinearTextBinding notDateLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public BannerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, LinearTextBinding notDateLayout, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.notDateLayout = notDateLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
