/*
 * Declares six views for an item: title, subtitle, content and time TextViews, an ImageView and
 * the root ConstraintLayout. The constructor forwards the component, the root and the
 * observed-field count to ViewDataBinding and stores the views. Its parameters run subtitle,
 * content, image, time, title, root, and TitleTimeItemBinding follows that order when it passes
 * slots.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TitleTimeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  public TitleTimeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView subtitleText, TextView contentText, ImageView imageView,
      TextView timeText, TextView titleText, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subtitleText = subtitleText;
    this.contentText = contentText;
    this.imageView = imageView;
    this.timeText = timeText;
    this.titleText = titleText;
    this.rootLayout = rootLayout;
  }
}
