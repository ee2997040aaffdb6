/*
 * Declares eight views and a UserPresenter variable for a concrete binding to fill. The
 * constructor passes the component, the root and the observed-field count up to ViewDataBinding
 * and copies each view argument into its final field. setPresenter is abstract, so the concrete
 * class decides what storing a presenter triggers.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.presenter.UserPresenter;

public abstract class DetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView descText;

  @NonNull
  public final LinearLayout logoutLayout;

  @NonNull
  public final LinearLayout deleteAccountLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final View topDivider;

  /**
   * Public and not final. DetailBindingImpl assigns it in setPresenter() and reads it again on
   * every click, so a later value replaces the earlier one for all listeners at once.
   */
  public UserPresenter presenter;

  public DetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout deleteAccountLayout, View topDivider, View bottomDivider, LinearLayout logoutLayout,
      ConstraintLayout contentLayout, ImageView avatarImage, TextView nameText,
      TextView descText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteAccountLayout = deleteAccountLayout;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.logoutLayout = logoutLayout;
    this.contentLayout = contentLayout;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.descText = descText;
  }

  public abstract void setPresenter(@Nullable UserPresenter presenter);
}
