package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Section name, content and image list of a pathology content row; there is no bound variable,
 * so nothing here changes after construction.
 */
public  abstract class RecyclerListBinding extends ViewDataBinding {
    public final TextView contentText;
    public final RecyclerView recyclerView;
    public final LinearLayout rootLayout;
    public final TextView nameText;

    public RecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView contentText
        , RecyclerView recyclerView
        , LinearLayout rootLayout
        , TextView nameText
    ) {
        // Views are passed in already cast by the subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentText = contentText;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.nameText = nameText;
    }
}
