/*
 * Binds a ConstraintLayout item with title, subtitle, content and time texts and an image. It
 * reads a 6-slot mapBindings array in which slot 0 is the root and slots 1 to 5 are found by view
 * id. The root becomes the inherited rootLayout instead of a separate field. The binding has no
 * variables: invalidateAll() sets flag 1 and executeBindings() clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.R;

public class TitleTimeItemBinding extends TitleTimeLayoutBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The title and time ids come from the banner library's R class and the content id from
    // Material's, while two slots use raw id values. The slot number, not the source of the id,
    // decides which field receives the view.
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(com.google.android.material.R.id.content, 2);
    sViewsWithIds.put(2131361883, 3);
    sViewsWithIds.put(R.id.time, 4);
    sViewsWithIds.put(2131362095, 5);
  }

  /**
   * Starts at -1, so hasPendingBindings() reports pending work until the first executeBindings() clears it.
   */
  public long mDirtyFlags = -1L;

  public TitleTimeItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public TitleTimeItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order: subtitleText 3, contentText 2, imageView 5, timeText 4, titleText 1, rootLayout
    // 0.
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (ImageView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[1]
        , (ConstraintLayout) bindings[0]
        );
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
