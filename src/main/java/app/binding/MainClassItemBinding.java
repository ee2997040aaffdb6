/*
 * Holds references to the image view and text view of an item row. The constructor stores them and
 * hands the binding component, root and field count to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MainClassItemBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final TextView textView;

    public MainClassItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imageView
            , TextView textView

    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
    }
}
