/*
 * Holds a WebView and the binding of an included top layout. The constructor stores both and
 * forwards the rest to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class WebIncludeBinding extends ViewDataBinding {
    public final app.binding.TopLayoutBinding topLayout;
    public final android.webkit.WebView webView;

    public WebIncludeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , app.binding.TopLayoutBinding topLayout
            , android.webkit.WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topLayout = topLayout;
        this.webView = webView;
    }
}
