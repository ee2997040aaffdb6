/*
 * Binds the edit-form layout with no variables. It resolves its views and one included layout from
 * a 25-slot bindings array and afterwards only tracks whether work is pending. invalidateAll()
 * marks both this binding and the included topLayout dirty, then requests a rebind.
 * executeBindings() clears the local flags and then runs the include's pending bindings.
 * hasPendingBindings() returns true if either side still has work.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.obvimex.zsyx.R;

public class EditFormBindingImpl extends EditFormBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // There are 25 slots: root 0, the included layout at 1, and views at 2 to 24, matching the
    // count passed to mapBindings below.
    sIncludes = new ViewDataBinding.IncludedLayouts(25);
    // Root slot 0 contains one include named top_layout, whose binding object, not a view, goes
    // into slot 1. mapBindings inflates it from R.layout.top_layout.
    sIncludes.setIncludes(0, new String[] {"top_layout"}, new int[] {1}, new int[] {R.layout.top_layout});
    sViewsWithIds = new SparseIntArray();
    // Each id gets its own slot, 2 to 24 in turn. The constructor's casts depend on this table, so
    // changing an entry changes which view a field receives.
    sViewsWithIds.put(2131362451, 2);
    sViewsWithIds.put(2131362362, 3);
    sViewsWithIds.put(2131362452, 4);
    sViewsWithIds.put(2131362360, 5);
    sViewsWithIds.put(2131361991, 6);
    sViewsWithIds.put(2131362361, 7);
    sViewsWithIds.put(2131361992, 8);
    sViewsWithIds.put(2131362363, 9);
    sViewsWithIds.put(com.google.android.material.R.id.group_divider, 10);
    sViewsWithIds.put(2131362265, 11);
    sViewsWithIds.put(2131362264, 12);
    sViewsWithIds.put(2131362494, 13);
    sViewsWithIds.put(2131362366, 14);
    sViewsWithIds.put(2131361995, 15);
    sViewsWithIds.put(2131362367, 16);
    sViewsWithIds.put(2131362457, 17);
    sViewsWithIds.put(2131362365, 18);
    sViewsWithIds.put(2131361994, 19);
    sViewsWithIds.put(2131362359, 20);
    sViewsWithIds.put(2131361987, 21);
    sViewsWithIds.put(2131362364, 22);
    sViewsWithIds.put(2131362455, 23);
    sViewsWithIds.put(2131362447, 24);
  }

  // views
  @NonNull
  public final LinearLayout rootLayout2;

  /**
   * Starts at -1, so hasPendingBindings() is true until executeBindings() first clears it.
   */
  public long mDirtyFlags = -1L;

  public EditFormBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }
  public EditFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 1 as the observed-field count. Arguments follow EditFormBinding's parameter order;
    // for example, textView10 comes from slot 24 and rootLayout from slot 13.
    super(bindingComponent, root, 1
        , (EditText) bindings[21]
        , (EditText) bindings[6]
        , (EditText) bindings[8]
        , (EditText) bindings[19]
        , (EditText) bindings[15]
        , (RadioGroup) bindings[10]
        , (RadioButton) bindings[12]
        , (RadioButton) bindings[11]
        , (TextView) bindings[20]
        , (TextView) bindings[5]
        , (TextView) bindings[7]
        , (TextView) bindings[3]
        , (TextView) bindings[9]
        , (TextView) bindings[22]
        , (TextView) bindings[18]
        , (TextView) bindings[14]
        , (TextView) bindings[16]
        , (ItemLayoutBinding) bindings[1]
        , (TextView) bindings[24]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[23]
        , (TextView) bindings[17]
        , (ConstraintLayout) bindings[13]
        );
    // The actual root view, kept apart from the inherited rootLayout.
    this.rootLayout2 = (LinearLayout) bindings[0];
    this.rootLayout2.setTag(null);
    // setContainedBinding receives the included binding before invalidateAll() runs, and invalidateAll() also marks that binding dirty.
    setContainedBinding(topLayout);
    setRootTag(root);
    invalidateAll();
  }

  protected void executeBindings() {
    synchronized(this) {
        // Clears the flags without reading them, because no expression is bound to a view.
        mDirtyFlags = 0;
    }
    // executeBindingsOn runs the included binding only after this binding's own flags are cleared.
    executeBindingsOn(topLayout);
  }

  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Checked outside the lock. A pending include keeps this binding pending even after its own
    // flags are 0.
    if (topLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the flags rather than ORing into them; any non-zero value means pending.
        mDirtyFlags = 2;
    }
    // Marks the include before calling requestRebind(), so both report pending work afterwards.
    topLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables exist, so every id is declined.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
