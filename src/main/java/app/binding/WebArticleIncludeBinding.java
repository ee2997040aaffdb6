/*
 * Binds the web article layout. The root layout in slot 0 hosts an included top_layout binding in
 * slot 1, and the other five views are found by id. The constructor maps seven slots, passes the
 * typed ones to WebArticleBinding and registers the header binding. No variable is accepted, so
 * executeBindings only clears its flag and runs the header; pending checks and invalidation pass
 * to it as well.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class WebArticleIncludeBinding extends WebArticleBinding {

  public static final IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new IncludedLayouts(7);
    sIncludes.setIncludes(0  // auto include
        , new String[]{"top_layout"}
        , new int[]{1}
        , new int[]{2131558577});

    // Id-to-slot map: 2 web view, 3 divider, 4 content layout, 5 title text and 6 subtitle text;
    // the base class also exposes the last two as doneButton and deleteButton.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362484, 2);
    sViewsWithIds.put(2131362142, 3);
    sViewsWithIds.put(2131362132, 4);
    sViewsWithIds.put(2131361907, 5);
    sViewsWithIds.put(2131361910, 6);
  }

  // views
  public final LinearLayout rootLayout;

  public long mDirtyFlags = -1L;

  public WebArticleIncludeBinding(final DataBindingComponent bindingComponent,
      final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public WebArticleIncludeBinding(final DataBindingComponent bindingComponent,
      final View root, final Object[] bindings) {
    super(bindingComponent, root, 1
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (LinearLayout) bindings[4]
        , (View) bindings[3]
        , (TopLayoutBinding) bindings[1]
        , (WebView) bindings[2]
    );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);

    // Registers the header as a child so that its rebinds are driven from this binding.
    this.setContainedBinding(this.topBinding);

    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    }
    // invoke dependencies binding methods
    executeBindingsOn(this.topBinding);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }
    if (this.topBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Any non-zero flag makes hasPendingBindings return true until executeBindings resets it to
      // 0.
      this.mDirtyFlags = 2;
    }
    this.topBinding.invalidateAll();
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
