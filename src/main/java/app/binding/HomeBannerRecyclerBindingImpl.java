/*
 * Fills BannerListBinding's banner, refresh layout, recycler and included NotDateLayoutBinding
 * from a view tree with the same six slots as BannerRecyclerBindingImpl. The included binding is
 * tied to this one. Because setVariable accepts nothing, the remaining overrides only reset a
 * single dirty bit and hand invalidation, pending checks and execution to the included binding.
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

public class HomeBannerRecyclerBindingImpl extends BannerListBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the LinearLayout under the root scroll view, holds the not_date_layout include,
        // whose binding is slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"not_date_layout"},
            new int[] {2},
            new int[] {2131558529});
        // The ids map to slots 3, 4 and 5, which are cast below into the refresh layout, the
        // banner and the recycler.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362273, 3);
        sViewsWithIds.put(2131362148, 4);
        sViewsWithIds.put(2131362272, 5);
    }
    // views
    public final NestedScrollView mboundView0;
    public final LinearLayout mboundView1;

    public HomeBannerRecyclerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public HomeBannerRecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Sets the flags to the full-refresh bit and invalidates the included binding before the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // A pending included binding keeps this one pending even when its own flags are zero.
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
        // Runs the included layout's pending bindings in the same pass as this one.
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
