/*
 * Builds BannerRecyclerSecondaryBinding from a view tree laid out like the one
 * BannerRecyclerBindingImpl reads, with the same six slots and the same included not_date_layout.
 * The constructor casts the mapped slots into the parent's fields and ties the included
 * NotDateLayoutBinding to this one. After that, the overrides only reset one dirty bit and pass
 * invalidation, pending checks and execution on to the included binding, because no variable is
 * accepted.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class BannerRecyclerSecondaryBindingImpl extends BannerRecyclerSecondaryBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"not_date_layout"},
            new int[] {2},
            new int[] {2131558529});
        sViewsWithIds = new SparseIntArray();
        // As the casts below show, slot 3 becomes the refresh layout, slot 4 the banner and slot 5
        // the recycler; slots 0 to 2 are the root, the include's container and the include.
        sViewsWithIds.put(2131362273, 3);
        sViewsWithIds.put(2131362148, 4);
        sViewsWithIds.put(2131362272, 5);
    }
    // views
    public final NestedScrollView mboundView0;
    public final LinearLayout mboundView1;

    public BannerRecyclerSecondaryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public BannerRecyclerSecondaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (Banner) bindings[4]
            , (NotDateLayoutBinding) bindings[2]
            , (RecyclerView) bindings[5]
            , (SmartRefreshLayout) bindings[3]
            );
        setContainedBinding(this.notDateLayout);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, 0x2 is the only bit used and just marks a pending full
                // refresh; it overwrites the all-ones start value.
                mDirtyFlags = 0x2L;
        }
        notDateLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (notDateLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs any pending bindings of the included layout in the same pass.
        executeBindingsOn(notDateLayout);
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
