/*
 * Declares a screen with a SearchView, a hint TextView, a Banner, two RecyclerViews and a
 * SmartRefreshLayout, plus a HomePresenter variable. The constructor forwards the component, the
 * root and the observed-field count to ViewDataBinding and stores each view in its field. The
 * parameter order (banner, recyclerView, refreshLayout, searchView, secondRecyclerView, hintText)
 * differs from the field order, and subclasses must follow the parameter order.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.presenter.HomePresenter;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public abstract class SearchListBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView secondRecyclerView;

  /**
   * Public and mutable. SearchListBindingImpl assigns it in setPresenter().
   */
  public HomePresenter presenter;

  public SearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      SearchView searchView, RecyclerView secondRecyclerView, TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.searchView = searchView;
    this.secondRecyclerView = secondRecyclerView;
    this.hintText = hintText;
  }

  public abstract void setPresenter(@Nullable HomePresenter presenter);
}
