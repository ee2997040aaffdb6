package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding type of the included not_date_layout. The mapper builds LinearTextBindingImpl for it, so it
 * is a LinearTextBinding too; its fields (emptyLayout, emptyText) live there.
 */
public abstract class NotDateLayoutBinding extends LinearTextBinding {

    public NotDateLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout layout
            , TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount, layout, textView);
    }
}
