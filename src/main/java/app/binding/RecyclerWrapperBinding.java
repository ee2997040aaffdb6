/*
 * Holds a RecyclerView and the ItemLayoutBinding of an included top bar, both passed in once by
 * the subclass and never changed; no variable is bound.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public  abstract class RecyclerWrapperBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final ItemLayoutBinding itemBinding;

    public RecyclerWrapperBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , ItemLayoutBinding itemBinding
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.itemBinding = itemBinding;
    }
}
