/*
 * Maps an info row's views into ItemInfoBinding and binds nothing else. With no variable or
 * include, invalidateAll just sets one dirty bit and schedules a pass, and executeBindings only
 * clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.R;

public class ItemInfoBindingImpl extends ItemInfoBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root container; the banner library's title id gives slot 1, and the two
        // other ids give slots 2 and 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(2131362099, 2);
        sViewsWithIds.put(2131362214, 3);
    }

    public ItemInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow slot numbers: slot 1, the view with the title id, becomes subtitleView, and
        // slot 3 becomes titleView.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        // The root is also containerLayout, so clearing its tag here covers slot 0.
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit, as there is nothing to bind; it overwrites the all-ones
                // start value.
                mDirtyFlags = 0x1L;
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
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
