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
  public static final ViewDataBinding.i_2 sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Ids fill slots 1 to 5, and slot 0 is the root, so 6 is passed below.
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(com.google.android.material.R.id.content, 2);
    sViewsWithIds.put(2131361883, 3);
    sViewsWithIds.put(R.id.time, 4);
    sViewsWithIds.put(2131362095, 5);
  }

  /**
   * Starts at -1, so r() reports pending work until the first i() clears it.
   */
  public long mDirtyFlags = -1L;

  public TitleTimeItemBinding(@NonNull androidx.databinding.f_2 bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.v(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  /**
   * No rootLayout is assigned in this class. Slot 0 goes to the base constructor as the
   * ConstraintLayout, so rootLayout is already set when its tag is cleared below.
   */
  public TitleTimeItemBinding(androidx.databinding.f_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (ImageView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[1]
        , (ConstraintLayout) bindings[0]
        );
    this.rootLayout.setTag(null);
    A(root);
    // Runs last, after the root is handled, so the binding starts out marked pending.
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

  public void s() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    y();
  }
}
