package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.obvimex.zsyx.R;

public class QuadTextItemBinding extends QuadTextBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Ids fill slots 1 to 4, and slot 0 is the root, which gives the count of 5 passed below.
    sViewsWithIds.put(R.id.first_text, 1);
    sViewsWithIds.put(R.id.fourth_text, 2);
    sViewsWithIds.put(R.id.second_text, 3);
    sViewsWithIds.put(R.id.third_text, 4);
  }
  // views
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Starts at -1 (every bit set), so hasPendingBindings() reports pending work before the first executeBindings() clears it.
   */
  public long mDirtyFlags = -1L;

  public QuadTextItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  /**
   * Each field gets the view with its own id: firstText first_text, secondText second_text,
   * thirdText third_text, fourthText fourth_text.
   */
  public QuadTextItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  protected void executeBindings() {
    synchronized(this) {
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

  /**
   * Overwrites the flags with bit 0x1 and then calls requestRebind(). hasPendingBindings() stays true until executeBindings() resets the
   * flags to 0.
   */
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
