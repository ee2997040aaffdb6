/*
 * Binds a list screen that has a header. The root layout in slot 0 hosts an included top_layout
 * binding in slot 2, and the body layout in slot 1 hosts an included not_date_layout binding in
 * slot 3. The refresh layout and recycler view are found by id. Both child bindings are registered
 * as contained, and executing, pending checks and invalidation each reach the header first, then
 * the other include. No variable is accepted.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ListWithTopBinding extends ListRefreshBinding {

  public static final IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new IncludedLayouts(6);
    // Two separate include groups are set up here: the header belongs to parent slot 0, and the
    // list placeholder belongs to parent slot 1.
    sIncludes.setIncludes(0  // auto include
        , new String[]{"top_layout"}
        , new int[]{2}
        , new int[]{2131558577});

    sIncludes.setIncludes(1  // auto include
        , new String[]{"not_date_layout"}
        , new int[]{3}
        , new int[]{2131558529});
    // Slot 4 is the refresh layout and slot 5 the recycler view, matching the casts in the
    // constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362273, 4);
    sViewsWithIds.put(2131362272, 5);
  }

  // views
  public final LinearLayout rootLayout;
  public final LinearLayout bodyLayout;

  public long mDirtyFlags = -1L;

  public ListWithTopBinding(final DataBindingComponent bindingComponent,
      final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public ListWithTopBinding(final DataBindingComponent bindingComponent,
      final View root, final Object[] bindings) {
    super(bindingComponent, root, 2
        , (NotDateLayoutBinding) bindings[3]
        , (RecyclerView) bindings[5]
        , (SmartRefreshLayout) bindings[4]
        , (TopLayoutBinding) bindings[2]
    );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.bodyLayout = (LinearLayout) bindings[1];
    this.bodyLayout.setTag(null);

    this.setContainedBinding(this.includedBinding);
    this.setContainedBinding(this.headerBinding);

    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    }
    // invoke dependencies binding methods
    executeBindingsOn(this.headerBinding);
    executeBindingsOn(this.includedBinding);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }
    // Returns true as soon as one child has pending work, so the second child is checked only when
    // the header is clean.
    if (this.headerBinding.hasPendingBindings()) {
      return true;
    }

    if (this.includedBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Value 4 marks a full rebind; both children are invalidated too so that they rebind along
      // with this binding.
      this.mDirtyFlags = 4;
    }
    this.headerBinding.invalidateAll();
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
