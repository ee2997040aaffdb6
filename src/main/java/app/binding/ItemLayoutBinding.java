/*
 * Holds a top bar's views (two image buttons, a title text, a divider view and their
 * RelativeLayout) and exposes three of them a second time under other names. The constructor
 * assigns each alias from the same argument as its twin. So statusBarView, titleText and titleBar
 * always refer to the very same objects as dividerView, textView and containerLayout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public  abstract class ItemLayoutBinding extends ViewDataBinding {
    public final ImageView shareButton;
    public final ImageView backButton;
    public final RelativeLayout containerLayout;
    public final TextView textView;
    public final View dividerView;
    // the top bar's names for the same views, as the screens read them
    public final View statusBarView;
    public final TextView titleText;
    public final RelativeLayout titleBar;

    public ItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView shareButton
        , ImageView backButton
        , RelativeLayout containerLayout
        , TextView textView
        , View dividerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shareButton = shareButton;
        this.backButton = backButton;
        this.containerLayout = containerLayout;
        this.textView = textView;
        this.dividerView = dividerView;
        this.statusBarView = dividerView;
        this.titleText = textView;
        this.titleBar = containerLayout;
    }
}
