/*
 * Finds the views of the banner layout and wires the included NotDateLayoutBinding into this
 * binding. The static tables tell mapBindings where each view sits, and the constructor casts the
 * resulting slots into BannerRecyclerBinding's fields. setVariable accepts no variable, so the
 * other overrides only keep one dirty bit and pass rebind work to the included binding.
 * Invalidating, checking or executing this binding therefore always does the same to the included
 * one.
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

public class BannerRecyclerBindingImpl extends BannerRecyclerBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are six slots: 0 is the root scroll view, 1 is the LinearLayout that holds the
        // include, 2 is the included binding, and 3 to 5 are the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"not_date_layout"},
            new int[] {2},
            new int[] {2131558529});
        // Maps each view id to its slot, so the constructor reads the refresh layout from slot 3,
        // the banner from slot 4 and the recycler from slot 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362273, 3);
        sViewsWithIds.put(2131362148, 4);
        sViewsWithIds.put(2131362272, 5);
    }
    // views
    public final NestedScrollView mboundView0;
    public final LinearLayout mboundView1;

    public BannerRecyclerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public BannerRecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (Banner) bindings[4]
            , (NotDateLayoutBinding) bindings[2]
            , (RecyclerView) bindings[5]
            , (SmartRefreshLayout) bindings[3]
            );
        // Makes the included binding forward its own rebind requests to this binding.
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
                // With no variables, 0x2 is the only bit in use and just marks a pending full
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
