package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Binding type of the included top_layout. The mapper builds ItemLayoutBindingImpl for it, so it is
 * an ItemLayoutBinding too; its fields (shareButton, backButton, statusBarView, titleText, titleBar) live there.
 */
public abstract class TopLayoutBinding extends ItemLayoutBinding {

    public TopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView shareButton
        , ImageView backButton
        , RelativeLayout containerLayout
        , TextView textView
        , View dividerView
    ) {
        super(_bindingComponent, _root, _localFieldCount
            , shareButton, backButton, containerLayout, textView, dividerView);
    }
}
