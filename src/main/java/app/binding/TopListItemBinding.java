/*
 * Holds a list row's divider, its icon and three text views for title, show time and hits, plus
 * the MainTopListModel the row shows. The subclass's setTopListModel stores the model in
 * mTopListModel and schedules a pass that copies its strings into the text views. The view fields
 * are final.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.obvimex.zsyx.model.MainTopListModel;

public  abstract class TopListItemBinding extends ViewDataBinding {
  // bindable
  public MainTopListModel mTopListModel;
    public final View divider;
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView showTimeView;
    public final TextView hitsView;

    public TopListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View divider
        , ImageView iconView
        , TextView titleView
        , TextView showTimeView
        , TextView hitsView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.iconView = iconView;
        this.titleView = titleView;
        this.showTimeView = showTimeView;
        this.hitsView = hitsView;
    }

    public abstract void setTopListModel(MainTopListModel TopListModel);
}
