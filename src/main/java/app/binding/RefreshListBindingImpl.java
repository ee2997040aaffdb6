/*
 * Binds a list layout that has one included layout and a VideoListPresenter variable. The
 * constructor reads five slots from mapBindings: the root, a content LinearLayout, the include's
 * binding and two id-mapped views. It registers the include with setContainedBinding and then
 * calls invalidateAll(), which marks both this binding and the include dirty. executeBindings()
 * clears its own flags and then runs the include's bindings. The presenter is only stored and is
 * never applied to a view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.presenter.VideoListPresenter;
import com.obvimex.zsyx.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RefreshListBindingImpl extends RefreshListBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // The include sits inside slot 1, the content LinearLayout, rather than directly in the root,
    // and its binding object is placed in slot 2.
    sIncludes.setIncludes(1, new String[] {"not_date_layout"}, new int[] {2}, new int[] {R.layout.not_date_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.refreshLayout, 3);
    sViewsWithIds.put(R.id.recyclerView, 4);
  }

  // views
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Starts at -1, so hasPendingBindings() is true until the first executeBindings().
   */
  public long mDirtyFlags = -1L;

  public RefreshListBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public RefreshListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 1 as the observed-field count. The include comes from slot 2, the SmartRefreshLayout
    // from slot 3 and the RecyclerView from slot 4, matching the id table.
    super(bindingComponent, root, 1
        , (LinearTextBinding) bindings[2]
        , (RecyclerView) bindings[4]
        , (SmartRefreshLayout) bindings[3]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.contentLayout = (LinearLayout) bindings[1];
    this.contentLayout.setTag(null);
    setContainedBinding(notDateLayout);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setPresenter(@Nullable VideoListPresenter Presenter) {
    // Only stores the presenter. No flag is set and requestRebind() is not called.
    this.presenter = Presenter;
  }

  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // Runs after the flags are cleared, so once this pass ends, hasPendingBindings() depends on
    // the include alone.
    executeBindingsOn(notDateLayout);
  }

  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Example: after executeBindings() this binding's own flags are 0, but if notDateLayout has
    // been invalidated again since then, this still returns true.
    if (notDateLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  public void invalidateAll() {
    synchronized(this) {
        // Uses bit 0x4. hasPendingBindings() only checks for non-zero, so the exact bit does not matter there.
        mDirtyFlags = 4;
    }
    notDateLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // 3 is the presenter's BR id (DetailBindingImpl notifies it)
    if (variableId == 3) {
      setPresenter((VideoListPresenter) variable);
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
