package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ImageTextItemBinding extends ImageTextBinding {
  @Nullable
  public static final ViewDataBinding.i_2 sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Ids fill slots 1 and 2, and slot 0 is the root LinearLayout, so the count below is 3.
    sViewsWithIds.put(R.id.imageView, 1);
    sViewsWithIds.put(R.id.textView, 2);
  }

  // views
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Starts at -1, so r() is true until i() first resets it to 0.
   */
  public long mDirtyFlags = -1L;

  public ImageTextItemBinding(@NonNull androidx.databinding.f_2 bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.v(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  /**
   * The image view from slot 1 is passed before the text view from slot 2, matching
   * ImageTextBinding's parameter order.
   */
  public ImageTextItemBinding(androidx.databinding.f_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    A(root);
    s();
  }

  public void i() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  public boolean r() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Sets only bit 0x1 and then calls y(). r() treats any non-zero value as pending.
   */
  public void s() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    y();
  }
}
