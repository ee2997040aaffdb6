/*
 * Holds the RecyclerView of a list screen and the binding of its included top layout. The
 * constructor stores both and forwards the rest to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerIncludeBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final app.binding.TopLayoutBinding topLayout;

    public RecyclerIncludeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerView
            , app.binding.TopLayoutBinding topLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.topLayout = topLayout;
    }
}
