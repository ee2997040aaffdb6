package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Title, list and empty-state views of a list screen; there is no bound variable, so nothing here
 * changes after construction.
 */
public  abstract class RecyclerListBinding extends ViewDataBinding {
    public final TextView titleView;
    public final RecyclerView recyclerView;
    public final LinearLayout rootLayout;
    public final TextView emptyView;

    public RecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView
        , RecyclerView recyclerView
        , LinearLayout rootLayout
        , TextView emptyView
    ) {
        // Views are passed in already cast by the subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.emptyView = emptyView;
    }
}
