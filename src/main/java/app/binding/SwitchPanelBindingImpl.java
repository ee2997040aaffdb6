/*
 * Builds a SwitchPanelBinding from an inflated panel whose LinearLayout root holds the top layout
 * include and two switches. mapBindings fills four slots: root at 0, include at 1 and the switches
 * at 2 and 3. The constructor casts these into the fields. Rebinding is tracked in dirtyFlags and
 * passed through to the top layout binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SwitchPanelBindingImpl extends SwitchPanelBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0
                , new String[]{"top_layout"}
                , new int[]{1}
                , new int[]{2131558577});
        // The entries fill slots 2 and 3, which become switchFirst and switchSecond in that order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362466, 2);
        sViewsWithIds.put(2131362467, 3);
    }

    public long dirtyFlags;

    // views

    public final android.widget.LinearLayout rootLayout;

    public SwitchPanelBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public SwitchPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (app.binding.TopLayoutBinding) bindings[1]
                , (android.widget.Switch) bindings[2]
                , (android.widget.Switch) bindings[3]
        );
        this.dirtyFlags = -1L;
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the top layout as a contained binding before invalidateAll, which also
        // invalidates it.
        setContainedBinding(this.topLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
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
            // Set under the lock shared with executeBindings and hasPendingBindings. The top
            // layout is then invalidated so it rebinds too.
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
