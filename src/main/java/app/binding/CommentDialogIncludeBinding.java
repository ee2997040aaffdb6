/*
 * Binds the comment dialog layout. Linear layouts sit in slots 0 and 1, the second hosting an
 * included not_date_layout binding in slot 2, and the list, refresh, input and button views are
 * found by id. The constructor maps eight slots, passes the typed ones to CommentDialogBinding and
 * registers the child binding. The presenter is only stored, and executeBindings does no view work
 * of its own: it clears its flag and runs the child, and invalidation and pending checks pass
 * through to the child as well.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.presenter.CommentPresenter;

public class CommentDialogIncludeBinding extends CommentDialogBinding {

  public static final IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Eight slots in all; the include sits inside slot 1 and is placed in slot 2.
    sIncludes = new IncludedLayouts(8);
    sIncludes.setIncludes(1  // auto include
        , new String[]{"not_date_layout"}
        , new int[]{2}
        , new int[]{2131558529});
    // Id-to-slot map matching the casts below: 3 refresh layout, 4 recycler view, 5 comment
    // container, 6 input text, 7 send button.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362273, 3);
    sViewsWithIds.put(2131362272, 4);
    sViewsWithIds.put(2131361900, 5);
    sViewsWithIds.put(2131361985, 6);
    sViewsWithIds.put(2131361909, 7);
  }

  // views
  public final LinearLayout buttonLayout;
  public final LinearLayout footerLayout;

  public long mDirtyFlags = -1L;

  public CommentDialogIncludeBinding(final DataBindingComponent bindingComponent,
      final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public CommentDialogIncludeBinding(final DataBindingComponent bindingComponent,
      final View root, final Object[] bindings) {
    super(bindingComponent, root, 1
        , (LinearLayout) bindings[5]
        , (Button) bindings[7]
        , (EditText) bindings[6]
        , (NotDateLayoutBinding) bindings[2]
        , (RecyclerView) bindings[4]
        , (SmartRefreshLayout) bindings[3]
    );
    this.buttonLayout = (LinearLayout) bindings[0];
    this.buttonLayout.setTag(null);
    this.footerLayout = (LinearLayout) bindings[1];
    this.footerLayout.setTag(null);

    this.setContainedBinding(this.includedBinding);

    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public void setComment(final CommentPresenter comment) {
    // Only stores the presenter; no dirty bit is set and no rebind is requested.
    this.mComment = comment;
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
      // Here 4 is the full-rebind value; any non-zero flag makes hasPendingBindings return true
      // until executeBindings clears it.
      this.mDirtyFlags = 4;
    }
    this.includedBinding.invalidateAll();
    this.requestRebind();
  }

  // 2 is the BR id of "comment" (CommentItemBindingImpl.setComment notifies it)
  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (variableId == 2) {
      setComment((CommentPresenter) variable);
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
