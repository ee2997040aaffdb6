/*
 * Declares the views of a form screen that callers reach by name: a button, a check box, two edit
 * texts, an image, two linear layouts, five text views and an included top layout binding. The
 * constructor stores each view passed in. It forwards the binding component, root and local field
 * count to ViewDataBinding, which uses the count to size its table of observed fields. Subclasses
 * pass the views in by position, so their argument order must match this one. Several parameters
 * share a type, so a swap would still compile.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FormBinding extends ViewDataBinding {
    public final android.widget.Button button;
    public final android.widget.CheckBox checkBox;
    public final android.widget.EditText editText;
    public final android.widget.EditText editTextSecond;
    public final android.widget.ImageView imageView;
    public final android.widget.LinearLayout layout;
    public final android.widget.LinearLayout layoutSecond;
    /**
     * This is a binding of the included top layout, not a plain view. A subclass registers it as a
     * contained binding so that rebinding passes through to it.
     */
    public final app.binding.TopLayoutBinding topLayout;
    public final android.widget.TextView textView;
    public final android.widget.TextView textViewFifth;
    public final android.widget.TextView textViewFourth;
    public final android.widget.TextView textViewSecond;
    public final android.widget.TextView textViewThird;

    public FormBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.Button button
            , android.widget.CheckBox checkBox
            , android.widget.EditText editText
            , android.widget.EditText editTextSecond
            , android.widget.ImageView imageView
            , android.widget.LinearLayout layout
            , android.widget.LinearLayout layoutSecond
            , app.binding.TopLayoutBinding topLayout
            , android.widget.TextView textView
            , android.widget.TextView textViewFifth
            , android.widget.TextView textViewFourth
            , android.widget.TextView textViewSecond
            , android.widget.TextView textViewThird
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.checkBox = checkBox;
        this.editText = editText;
        this.editTextSecond = editTextSecond;
        this.imageView = imageView;
        this.layout = layout;
        this.layoutSecond = layoutSecond;
        this.topLayout = topLayout;
        this.textView = textView;
        this.textViewFifth = textViewFifth;
        this.textViewFourth = textViewFourth;
        this.textViewSecond = textViewSecond;
        this.textViewThird = textViewThird;
    }
}
