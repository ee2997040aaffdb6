/*
 * Builds a VideoTabsBinding from an inflated screen whose LinearLayout root holds a top layout
 * include, the player, the tabs and a pager. mapBindings fills five slots: root at 0, include at 1
 * and the id-table entries at 2 through 4. The constructor casts these into the fields. Each
 * rebind step (invalidation, pending check and execution) is also applied to the included top
 * layout.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public class VideoTabsBindingImpl extends VideoTabsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Five slots, matching the count given to mapBindings. The top_layout include inside the
        // root at slot 0 is put at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0
                , new String[]{"top_layout"}
                , new int[]{1}
                , new int[]{2131558577});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362472, 2);
        sViewsWithIds.put(2131362369, 3);
        sViewsWithIds.put(2131362475, 4);
    }

    public long dirtyFlags;

    // views

    public final android.widget.LinearLayout rootLayout;

    public VideoTabsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public VideoTabsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes the TabLayout and slot 2 the player, so the order of the casts does not
        // follow the slot numbers.
        super(bindingComponent, root, 1
                , (com.google.android.material.tabs.TabLayout) bindings[3]
                , (app.binding.TopLayoutBinding) bindings[1]
                , (com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer) bindings[2]
                , (ViewPager2) bindings[4]
        );
        this.dirtyFlags = -1L;
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.topLayout);
        setRootTag(root);
        // Replaces the all-ones flags with 0x2 and requests the first rebind.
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
        // The include's pending work counts here too, even when this binding's own flags are zero.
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
