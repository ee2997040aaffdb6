/*
 * Declares a list screen made of a SmartRefreshLayout, a RecyclerView and the binding of an
 * included layout, plus a VideoListPresenter variable. The constructor hands the component, the
 * root and the observed-field count to ViewDataBinding and stores the three objects. setPresenter
 * is abstract, and RefreshListBindingImpl implements it by assignment alone.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.presenter.VideoListPresenter;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshListBinding extends ViewDataBinding {
  /**
   * This is a binding for an included layout, not a view. RefreshListBindingImpl forwards hasPendingBindings() and
   * invalidateAll() to it.
   */
  @NonNull
  public final LinearTextBinding notDateLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Written by setPresenter() in RefreshListBindingImpl.
   */
  public VideoListPresenter presenter;

  public RefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearTextBinding notDateLayout, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notDateLayout = notDateLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setPresenter(@Nullable VideoListPresenter presenter);
}
