/*
 * Declares the views of the web article layout and stores them as given. These are two text views,
 * a content layout, a divider view, an included top_layout binding and a web view. Three extra
 * fields alias existing ones under other names: topLayout is the same binding as topBinding,
 * doneButton is the same view as titleView, and deleteButton is the same view as subtitleView.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class WebArticleBinding extends ViewDataBinding {

  // views
  public final TextView titleView;
  public final TextView subtitleView;
  public final LinearLayout contentLayout;
  public final View divider;
  public final TopLayoutBinding topBinding;
  public final WebView webView;
  // the names DeleteUserActivity reads: the header, btn_cancel and btn_sure
  public final TopLayoutBinding topLayout;
  public final TextView doneButton;
  public final TextView deleteButton;

  public WebArticleBinding(final Object bindingComponent, final View root,
      final int localFieldCount, final TextView titleView, final TextView subtitleView,
      final LinearLayout contentLayout, final View divider, final TopLayoutBinding topBinding,
      final WebView webView) {
    super(bindingComponent, root, localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.topBinding = topBinding;
    this.webView = webView;
    this.topLayout = topBinding;
    this.doneButton = titleView;
    this.deleteButton = subtitleView;
  }
}
