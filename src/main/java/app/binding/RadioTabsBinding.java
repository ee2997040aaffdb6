/*
 * Declares the views of a tabbed screen: four radio buttons in a radio group, a ViewPager2, a
 * button, two linear layouts and a plain view. The constructor stores each reference as given and
 * forwards the binding component, root and local field count to ViewDataBinding. Subclasses pass
 * the views by position, so this parameter order must stay in step with their casts. Several
 * parameters share a type, so a swap would still compile.
 */
package app.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class RadioTabsBinding extends ViewDataBinding {
    public final android.widget.Button button;
    public final android.widget.LinearLayout layout;
    public final android.widget.LinearLayout layoutSecond;
    public final RadioButton radioButton;
    public final RadioButton radioButtonFourth;
    public final RadioButton radioButtonSecond;
    public final RadioButton radioButtonThird;
    public final RadioGroup radioGroup;
    public final View view;
    public final ViewPager2 viewPager;

    public RadioTabsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.Button button
            , android.widget.LinearLayout layout
            , android.widget.LinearLayout layoutSecond
            , RadioButton radioButton
            , RadioButton radioButtonFourth
            , RadioButton radioButtonSecond
            , RadioButton radioButtonThird
            , RadioGroup radioGroup
            , View view
            , ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.layout = layout;
        this.layoutSecond = layoutSecond;
        this.radioButton = radioButton;
        this.radioButtonFourth = radioButtonFourth;
        this.radioButtonSecond = radioButtonSecond;
        this.radioButtonThird = radioButtonThird;
        this.radioGroup = radioGroup;
        this.view = view;
        this.viewPager = viewPager;
    }
}
