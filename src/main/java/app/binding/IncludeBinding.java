/*
 * Declares one field, the ItemLayoutBinding of an included layout. A subclass supplies it after
 * ViewDataBinding has received the component, the root and the observed-field count.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeBinding extends ViewDataBinding {
  @NonNull
  public final ItemLayoutBinding topLayout;

  public IncludeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemLayoutBinding topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topLayout = topLayout;
  }
}
