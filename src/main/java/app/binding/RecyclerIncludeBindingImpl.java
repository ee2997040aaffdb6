/*
 * Builds a RecyclerIncludeBinding from an inflated screen with a top layout include and a
 * RecyclerView under a LinearLayout root. mapBindings returns three slots: root at 0, the include
 * at 1 and the list at 2. The include is registered as a contained binding. Invalidation, pending
 * checks and execution are each passed on to it as well.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerIncludeBindingImpl extends RecyclerIncludeBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Three slots in all. The top_layout include within the slot 0 root goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
                , new String[]{"top_layout"}
                , new int[]{1}
                , new int[]{2131558577});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361897, 2);
    }

    public long dirtyFlags;

    // views

    public final android.widget.LinearLayout rootLayout;

    public RecyclerIncludeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public RecyclerIncludeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[2]
                , (app.binding.TopLayoutBinding) bindings[1]
        );
        this.dirtyFlags = -1L;
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.topLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Runs after this binding's own flags are cleared, so the top layout's pending work is
        // flushed in the same pass.
        executeBindingsOn(this.topLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, even when this binding's own flags
        // are zero.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
