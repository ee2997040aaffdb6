/*
 * Holds two switches and the binding of an included top layout. The constructor stores the three
 * references and hands the binding component, root and local field count to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.Switch;

import androidx.databinding.ViewDataBinding;

public abstract class SwitchPanelBinding extends ViewDataBinding {
    public final app.binding.TopLayoutBinding topLayout;
    public final Switch switchFirst;
    public final android.widget.Switch switchSecond;

    public SwitchPanelBinding(Object _bindingComponent, View _root, int _localFieldCount
            , app.binding.TopLayoutBinding topLayout
            , android.widget.Switch switchFirst
            , android.widget.Switch switchSecond
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topLayout = topLayout;
        this.switchFirst = switchFirst;
        this.switchSecond = switchSecond;
    }
}
