/*
 * Binds one comment row, putting a comment model's content and username into two text views.
 * setComment stores the model, sets dirty bit 1, notifies id 2 and requests a rebind.
 * executeBindings then takes and clears the flags under the lock and writes both texts whenever
 * bit 1 or bit 2 is set. With a null model, both texts are set to null.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvimex.zsyx.model.CommentModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class CommentItemBindingImpl extends CommentItemBinding {

  public static final IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Only slots 3 and 4 are found through this id map; mapBindings locates slots 0 to 2 without
    // it and fills five slots in all.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362464, 3);
    sViewsWithIds.put(2131362468, 4);
  }

  // dirty bits: 0x1 comment changed, 0x2 full rebind
  public long mDirtyFlags = -1L;

  public CommentItemBindingImpl(final DataBindingComponent bindingComponent,
      final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public CommentItemBindingImpl(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[2]
        , (ImageView) bindings[3]
        , (TextView) bindings[1]
        , (TextView) bindings[4]
    );
    // Clearing the tags on the three bound views drops the markers mapBindings used to find them.
    this.layout.setTag(null);
    this.textView.setTag(null);
    this.textViewSecond.setTag(null);

    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public void setComment(final CommentModel comment) {
    this.mComment = comment;
    synchronized (this) {
      this.mDirtyFlags |= 1L;
    }
    this.notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    // Copying and zeroing the flags under the lock means a setComment that arrives during this
    // pass sets a fresh bit for the next pass.
    long dirtyFlags = 0L;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }

    CommentModel comment = this.mComment;
    String commentContentMakeTextSource = null;
    String commentUsernameMakeTextSource = null;
    // Mask 3 covers both bits. After invalidateAll the flags are 2, and 2 & 3 = 2; after
    // setComment alone, 1 & 3 = 1. Either way both texts are rewritten.
    if ((dirtyFlags & 3L) != 0) {
      if (comment != null) {
        // read comment.content
        commentContentMakeTextSource = comment.getContent();
        // read comment.username
        commentUsernameMakeTextSource = comment.getUsername();
      }
    }

    if ((dirtyFlags & 3L) != 0) {
      TextViewBindingAdapter.setText(this.textView, commentContentMakeTextSource);
      TextViewBindingAdapter.setText(this.textViewSecond, commentUsernameMakeTextSource);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return this.mDirtyFlags != 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 2;
    }
    this.requestRebind();
  }

  // 2 is the BR id setComment notifies
  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (variableId == 2) {
      setComment((CommentModel) variable);
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
