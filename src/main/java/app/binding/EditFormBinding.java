/*
 * Declares the views of an edit form: five EditTexts, a RadioGroup with two RadioButtons, fourteen
 * TextViews and a ConstraintLayout, plus the binding of an included layout. The constructor
 * forwards the component, the root and the observed-field count to ViewDataBinding. It then stores
 * each argument in the field of the same name. EditFormBindingImpl must pass its bindings-array
 * entries in the parameter order, which places topLayout between textView9 and textView10.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class EditFormBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText1;

  @NonNull
  public final EditText editText2;

  @NonNull
  public final EditText editText3;

  @NonNull
  public final EditText editText4;

  @NonNull
  public final EditText editText5;

  /**
   * EditFormBindingImpl takes the group from slot 10, radioButton1 from slot 12 and radioButton2
   * from slot 11.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  /**
   * This is a binding for an included layout, not a view. EditFormBindingImpl forwards its hasPendingBindings() and
   * invalidateAll() calls to it.
   */
  @NonNull
  public final ItemLayoutBinding topLayout;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  /**
   * A ConstraintLayout taken from slot 13, not the root view. EditFormBindingImpl keeps the root
   * LinearLayout separately as rootLayout2.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Takes 23 views plus topLayout by position. Swapping two parameters of the same type would
   * still compile and would bind the wrong views.
   */
  public EditFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText1, EditText editText2, EditText editText3, EditText editText4,
      EditText editText5, RadioGroup radioGroup, RadioButton radioButton1,
      RadioButton radioButton2, TextView textView1, TextView textView2, TextView textView3,
      TextView textView4, TextView textView5, TextView textView6, TextView textView7,
      TextView textView8, TextView textView9, ItemLayoutBinding topLayout, TextView textView10,
      TextView textView11, TextView textView12, TextView textView13, TextView textView14,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.editText3 = editText3;
    this.editText4 = editText4;
    this.editText5 = editText5;
    this.radioGroup = radioGroup;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.topLayout = topLayout;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.rootLayout = rootLayout;
  }
}
