/*
 * Binds the search layout from a 7-slot mapBindings array, where slot 0 is the root LinearLayout
 * and slots 1 to 6 are found by view id. There are no observed fields and nothing is bound to a
 * view, so the dirty flags only show that a rebind is pending. invalidateAll() sets them and
 * executeBindings() clears them. The HomePresenter that arrives through setVariable(3, …) is
 * simply stored.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.presenter.HomePresenter;
import com.obvimex.zsyx.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class SearchListBindingImpl extends SearchListBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // search_text maps to slot 1, which the constructor casts to the androidx SearchView, so the
    // view with that id has to be one.
    sViewsWithIds.put(R.id.search_text, 1);
    sViewsWithIds.put(R.id.hint_text, 2);
    sViewsWithIds.put(R.id.refreshLayout, 3);
    sViewsWithIds.put(R.id.banner, 4);
    sViewsWithIds.put(R.id.recyclerView, 5);
    sViewsWithIds.put(R.id.second_recyclerView, 6);
  }

  // views
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Starts at -1, so hasPendingBindings() is true at once; the constructor's invalidateAll() then
   * replaces the value with 2.
   */
  public long mDirtyFlags = -1L;

  public SearchListBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public SearchListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots map to parameters by position: banner from 4, recyclerView from 5, refreshLayout from
    // 3, searchView from 1, secondRecyclerView from 6 and hintText from 2.
    super(bindingComponent, root, 0
        , (Banner) bindings[4]
        , (RecyclerView) bindings[5]
        , (SmartRefreshLayout) bindings[3]
        , (SearchView) bindings[1]
        , (RecyclerView) bindings[6]
        , (TextView) bindings[2]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setPresenter(@Nullable HomePresenter Presenter) {
    // Only stores the presenter. No dirty bit is set and requestRebind() is not called, so changing it
    // triggers no rebind.
    this.presenter = Presenter;
  }

  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flags is the whole pass; no view is updated.
        mDirtyFlags = 0;
    }
  }

  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  public void invalidateAll() {
    synchronized(this) {
        // Sets bit 0x2, where the item bindings use 0x1. hasPendingBindings() only checks for non-zero, so either
        // bit marks the binding pending.
        mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // 3 is the presenter's BR id (DetailBindingImpl notifies it)
    if (variableId == 3) {
      setPresenter((HomePresenter) variable);
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
