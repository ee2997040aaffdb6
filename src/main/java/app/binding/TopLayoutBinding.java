package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Binding type of the included top_layout. The mapper builds ItemLayoutBindingImpl for it, so it is
 * an ItemLayoutBinding too; its fields (statusBarView, titleText, backButton, titleBar) live there.
 */
public abstract class TopLayoutBinding extends ItemLayoutBinding {

    public TopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView leftImageView
        , ImageView rightImageView
        , RelativeLayout containerLayout
        , TextView textView
        , View dividerView
    ) {
        super(_bindingComponent, _root, _localFieldCount
            , leftImageView, rightImageView, containerLayout, textView, dividerView);
    }
}
