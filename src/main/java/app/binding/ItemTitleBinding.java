/*
 * Holds a title row's two text views and three image views, passed in once by the subclass
 * constructor after it maps the view tree. The fields are final and no variable is bound, so they
 * stay fixed for the binding's life.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public  abstract class ItemTitleBinding extends ViewDataBinding {
    public final TextView titleView;
    public final ImageView imageView1;
    public final ImageView imageView2;
    public final ImageView imageView3;
    public final TextView subtitleView;

    public ItemTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView
        , ImageView imageView1
        , ImageView imageView2
        , ImageView imageView3
        , TextView subtitleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.subtitleView = subtitleView;
    }
}
