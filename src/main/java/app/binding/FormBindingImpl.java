/*
 * Builds a FormBinding from an inflated form view. mapBindings collects the views in one pass
 * using the static tables, and the second constructor casts the collected slots into the
 * superclass fields. invalidateAll raises dirtyFlags and requests a rebind. executeBindings clears
 * the flags and then runs the top layout's pending bindings, and hasPendingBindings checks both.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.R;

public class FormBindingImpl extends FormBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Sized 14 to match the slot count given to mapBindings. The top_layout include inside the
        // slot 0 view is placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0
                , new String[]{"top_layout"}
                , new int[]{1}
                , new int[]{2131558577});
        // Maps view ids to slots 2 through 13. With slot 0 for the root and slot 1 for the
        // include, this fills all 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362450, 2);
        sViewsWithIds.put(2131361990, 3);
        sViewsWithIds.put(2131362446, 4);
        sViewsWithIds.put(2131361988, 5);
        sViewsWithIds.put(2131362100, 6);
        sViewsWithIds.put(2131362456, 7);
        sViewsWithIds.put(2131362443, 8);
        sViewsWithIds.put(2131361908, 9);
        sViewsWithIds.put(2131362141, 10);
        sViewsWithIds.put(2131362139, 11);
        sViewsWithIds.put(R.id.checkbox, 12);
        sViewsWithIds.put(2131362439, 13);
    }

    public long dirtyFlags;

    // views

    public final ConstraintLayout rootLayout;

    public FormBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public FormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot the id table assigned: the view at slot 13 becomes textView and
        // the one at slot 9 becomes button. Changing either table means changing these indexes.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[9]
                , (android.widget.CheckBox) bindings[12]
                , (android.widget.EditText) bindings[5]
                , (android.widget.EditText) bindings[3]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[10]
                , (app.binding.TopLayoutBinding) bindings[1]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[7]
        );
        // All bits are set until invalidateAll below replaces them, so the binding counts as
        // pending from the start.
        this.dirtyFlags = -1L;
        setContainedBinding(this.topLayout);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
            // Written under the same lock that executeBindings and hasPendingBindings use. The top
            // layout is invalidated too, so a full rebind reaches the include.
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
