/*
 * Holds the four views of an info row: an icon, two text views and their container. The subclass
 * constructor finds them and passes them in once. The fields are final and no variable is bound,
 * so nothing here changes after construction.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public  abstract class ItemInfoBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final LinearLayout containerLayout;
    public final TextView titleView;
    public final TextView subtitleView;

    public ItemInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView
        , LinearLayout containerLayout
        , TextView titleView
        , TextView subtitleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.containerLayout = containerLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
