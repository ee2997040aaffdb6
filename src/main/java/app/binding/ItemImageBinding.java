/*
 * Holds references to the views of an image item: an image view, the LinearLayout that contains it
 * and a text view. The constructor stores the three views and passes the rest to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemImageBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final LinearLayout container;
    public final TextView textView;

    public ItemImageBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imageView
            , LinearLayout container
            , TextView textView

    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.container = container;
        this.textView = textView;
    }
}
