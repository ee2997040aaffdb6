/*
 * Binds a MainTopListModel to a list row: setTopListModel stores the model, sets dirty bit 0x1 and
 * schedules a rebind, and executeBindings later copies the model's title, show_t and hits strings
 * into the three text views. invalidateAll uses bit 0x2 for a full refresh. Both bits lead to the
 * same update, which writes all three texts together. The icon and divider are found by id but
 * never bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvimex.zsyx.model.MainTopListModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class TopListItemBindingImpl extends TopListItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The three text views carry binding tags and take slots 1 to 3; only the icon and divider
        // are found by id, in slots 4 and 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362417, 4);
        sViewsWithIds.put(2131362142, 5);
    }
    // views
    public final ConstraintLayout mboundView0;

    public TopListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public TopListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[5]
            , (ImageView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags that mapBindings used to find the three bound text views.
        this.titleView.setTag(null);
        this.showTimeView.setTag(null);
        this.hitsView.setTag(null);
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
    public void setTopListModel(MainTopListModel TopListModel) {
        this.mTopListModel = TopListModel;
        synchronized(this) {
            // The bit is ORed in, so a pending full refresh is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a model set during this pass marks
            // itself again for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringTopListModelHits = null;
        MainTopListModel topListModel = mTopListModel;
        java.lang.String javaLangStringTopListModelShow_t = null;
        java.lang.String javaLangStringTopListModelTitle = null;

        // Either bit passes the 0x3 mask: the flags are 0x1 after setTopListModel and 0x2 after
        // the constructor's invalidateAll. With a null model, all three strings stay null and null
        // is passed to each setText.
        if ((dirtyFlags & 0x3L) != 0) {



                if (topListModel != null) {
                    // read topListModel.hits
                    javaLangStringTopListModelHits = topListModel.getHits();
                    // read topListModel.show_t
                    javaLangStringTopListModelShow_t = topListModel.getShow_t();
                    // read topListModel.title
                    javaLangStringTopListModelTitle = topListModel.getTitle();
                }
        }
        // All three texts are written on any change, since the mask does not tell which field
        // changed.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, javaLangStringTopListModelTitle);
            TextViewBindingAdapter.setText(this.showTimeView, javaLangStringTopListModelShow_t);
            TextViewBindingAdapter.setText(this.hitsView, javaLangStringTopListModelHits);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    // 2 is the BR id setTopListModel notifies
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 2) {
            setTopListModel((MainTopListModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
