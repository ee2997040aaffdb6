/*
 * Binds a LinearLayout holding an image and a text. The constructor reads root slot 0 and the
 * id-mapped slots 1 and 2 from a 3-slot mapBindings array, then calls invalidateAll(). There are
 * no variables and no observed fields, so the dirty flags only record that a rebind is pending,
 * and executeBindings() just clears them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.obvimex.zsyx.R;

public class ImageTextItemBinding extends ImageTextBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The ImageView id maps to slot 1 and the TextView id to slot 2. The constructor casts the
    // slots in that order, so swapping the entries would throw ClassCastException during
    // construction.
    sViewsWithIds.put(R.id.imageView, 1);
    sViewsWithIds.put(R.id.textView, 2);
  }

  // views
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Starts at -1, so hasPendingBindings() is true until executeBindings() first resets it to 0.
   */
  public long mDirtyFlags = -1L;

  public ImageTextItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public ImageTextItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  protected void executeBindings() {
    synchronized(this) {
        // Nothing is bound, so clearing the flags is the whole pass.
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
   * Sets only bit 0x1 and then calls requestRebind(). hasPendingBindings() treats any non-zero value as pending.
   */
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Declines every id, because the layout has no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
