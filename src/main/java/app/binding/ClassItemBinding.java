/*
 * Holds one row's icon and title views plus the BingLiKuClassModel the row shows. setClassModel,
 * written by the subclass, stores the model in mClassModel and schedules its title to be copied
 * into titleView.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.obvimex.zsyx.model.BingLiKuClassModel;

public  abstract class ClassItemBinding extends ViewDataBinding {
  // bindable
  public BingLiKuClassModel mClassModel;
    public final ImageView iconView;
    public final TextView titleView;

    public ClassItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView
        , TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
    }

    public abstract void setClassModel(BingLiKuClassModel ClassModel);
}
