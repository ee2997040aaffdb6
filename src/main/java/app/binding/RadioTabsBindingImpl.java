/*
 * Builds a RadioTabsBinding from an inflated view whose root is itself one of the declared fields.
 * mapBindings fills ten slots, the root at 0 and nine id-table entries at 1 through 9. The
 * constructor casts each slot into the matching superclass field. With no variables, includes or
 * observed fields, rebinding only sets and clears dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public class RadioTabsBindingImpl extends RadioTabsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot order here differs from the field order. For instance, slot 4 becomes button, slot
        // 5 the radio group and slots 6 to 9 the four radio buttons.
        sViewsWithIds.put(2131362423, 1);
        sViewsWithIds.put(2131362480, 2);
        sViewsWithIds.put(2131362136, 3);
        sViewsWithIds.put(2131361908, 4);
        sViewsWithIds.put(2131362275, 5);
        sViewsWithIds.put(2131362267, 6);
        sViewsWithIds.put(2131362268, 7);
        sViewsWithIds.put(2131362269, 8);
        sViewsWithIds.put(2131362270, 9);
    }

    public long dirtyFlags;

    public RadioTabsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public RadioTabsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The second LinearLayout parameter is slot 0, the root, so layoutSecond is the top of the
        // view tree. layout is slot 3 inside it.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[4]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[0]
                , (RadioButton) bindings[6]
                , (RadioButton) bindings[7]
                , (RadioButton) bindings[8]
                , (RadioButton) bindings[9]
                , (RadioGroup) bindings[5]
                , (View) bindings[1]
                , (ViewPager2) bindings[2]
        );
        this.dirtyFlags = -1L;
        // Clears the root's tag that mapBindings matched, before setRootTag stores this binding on
        // the root.
        this.layoutSecond.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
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
