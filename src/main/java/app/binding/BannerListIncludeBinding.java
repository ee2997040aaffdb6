/*
 * Binds a layout whose root scroll view holds a linear container. That container hosts an included
 * not_date_layout binding, and a banner, refresh layout and recycler view are found by id. The
 * constructor maps the inflated views into six slots, hands the typed ones to
 * BannerListSecondaryBinding and registers the child binding. No variable is accepted, so
 * executeBindings only clears its flag and runs the child; pending checks and invalidation also
 * pass through to the child.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class BannerListIncludeBinding extends BannerListSecondaryBinding {

  public static final IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot 1, the container, is the include's parent, and the include itself lands in slot 2; six
    // is the same slot count handed to mapBindings.
    sIncludes = new IncludedLayouts(6);
    sIncludes.setIncludes(1  // auto include
        , new String[]{"not_date_layout"}
        , new int[]{2}
        , new int[]{2131558529});
    // Maps view ids to the slots the constructor reads: slot 3 becomes the refresh layout, 4 the
    // banner and 5 the recycler view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362273, 3);
    sViewsWithIds.put(2131362148, 4);
    sViewsWithIds.put(2131362272, 5);
  }

  // views
  public final NestedScrollView scrollView;
  public final LinearLayout container;

  public long mDirtyFlags = -1L;

  public BannerListIncludeBinding(final DataBindingComponent bindingComponent,
      final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public BannerListIncludeBinding(final DataBindingComponent bindingComponent,
      final View root, final Object[] bindings) {
    super(bindingComponent, root, 1
        , (Banner) bindings[4]
        , (NotDateLayoutBinding) bindings[2]
        , (RecyclerView) bindings[5]
        , (SmartRefreshLayout) bindings[3]
    );
    this.scrollView = (NestedScrollView) bindings[0];
    this.scrollView.setTag(null);
    this.container = (LinearLayout) bindings[1];
    this.container.setTag(null);

    // Links the included binding to this one so its rebinds are driven from here.
    this.setContainedBinding(this.includedBinding);

    this.setRootTag(root);
    // Invalidating in the constructor leaves the flags non-zero, so the first pass runs
    // executeBindings for this binding and its child.
    this.invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    }
    // invoke dependencies binding methods
    executeBindingsOn(this.includedBinding);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }
    if (this.includedBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 2;
    }
    this.includedBinding.invalidateAll();
    this.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
