/*
 * Binds a BingLiKuClassModel to a row: setClassModel stores the model, sets dirty bit 0x1 and
 * schedules a rebind, and executeBindings later copies the model's title into titleView. Bit 0x2
 * stands for a full refresh from invalidateAll. Both bits lead to the same single text update, so
 * any change rewrites the title. The icon is found but never bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvimex.zsyx.model.BingLiKuClassModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ClassItemBindingImpl extends ClassItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The title carries a binding tag and lands in slot 1; only the icon is found by id, in
        // slot 2.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362229, 2);
    }
    // views
    public final ConstraintLayout mboundView0;

    public ClassItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ClassItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tag that mapBindings used to find the title view.
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value, so the first pass runs with only the
                // full-refresh bit set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setClassModel(BingLiKuClassModel ClassModel) {
        this.mClassModel = ClassModel;
        synchronized(this) {
            // The bit is ORed in, so a full refresh that is already pending is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setClassModel that happens during
            // this pass sets its bit again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringClassModelTitle = null;
        BingLiKuClassModel classModel = mClassModel;

        // Either bit passes the 0x3 mask: after setClassModel the flags are 0x1, and after the
        // constructor's invalidateAll they are 0x2. With no model yet, the title stays null and
        // null is passed to setText.
        if ((dirtyFlags & 0x3L) != 0) {



                if (classModel != null) {
                    // read classModel.title
                    javaLangStringClassModelTitle = classModel.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, javaLangStringClassModelTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    // 2 is the BR id setClassModel notifies
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 2) {
            setClassModel((BingLiKuClassModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
