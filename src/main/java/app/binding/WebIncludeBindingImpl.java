/*
 * Builds a WebIncludeBinding from an inflated page with a top layout include and a WebView under a
 * LinearLayout root. mapBindings returns three slots: root at 0, include at 1 and WebView at 2.
 * The include is registered as a contained binding. Invalidation, pending checks and execution all
 * reach it as well as this binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class WebIncludeBindingImpl extends WebIncludeBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Three slots. The top_layout include inside the slot 0 root goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
                , new String[]{"top_layout"}
                , new int[]{1}
                , new int[]{2131558577});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362484, 2);
    }

    public long dirtyFlags;

    // views

    public final android.widget.LinearLayout rootLayout;

    public WebIncludeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public WebIncludeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (app.binding.TopLayoutBinding) bindings[1]
                , (android.webkit.WebView) bindings[2]
        );
        this.dirtyFlags = -1L;
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the top layout to this binding before the first invalidateAll, which invalidates
        // it too.
        setContainedBinding(this.topLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Flushes the top layout in the same pass, after this binding's flags are cleared.
        executeBindingsOn(this.topLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.topLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        this.topLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist on this layout, so every variable id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
