/*
 * Holds references to a linear layout and a text view, each exposed under two names. The
 * constructor assigns both pairs from the same two parameters, so layout and emptyLayout always
 * point at the same object, as do textView and emptyText.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LinearTextBinding extends ViewDataBinding {
    public final LinearLayout layout;
    public final TextView textView;
    // the empty-list names for the same views, as the screens read them
    public final LinearLayout emptyLayout;
    public final TextView emptyText;

    public LinearTextBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout layout
            , TextView textView

    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
        this.textView = textView;
        this.emptyLayout = layout;
        this.emptyText = textView;
    }
}
