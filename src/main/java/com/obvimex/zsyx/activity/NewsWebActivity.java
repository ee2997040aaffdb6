/*
 * Shows an HTML string from the "content" extra in a WebView, under a title bar whose text comes
 * from the "title" extra. The title-bar back button and the back key both step back through the
 * WebView history first, and the activity finishes only when no history is left. The activity is
 * pushed onto ActivityStack in onCreate and handed back to it in onDestroy.
 */
package com.obvimex.zsyx.activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvimex.zsyx.R;

import app.ui.ActivityStack;
import app.ui.AppUtils;

public class NewsWebActivity extends Activity {
    public WebView webView;
    public ImageView rightButton;
    public TextView titleView;
    public ImageView backButton;
    public View titleBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_home);
        ActivityStack.getInstance().push(this);

        webView = findViewById(R.id.webView);
        backButton = findViewById(R.id.title_bar).findViewById(R.id.back_button);
        titleBar = findViewById(R.id.title_bar).findViewById(R.id.status_view);
        titleView = findViewById(R.id.title_bar).findViewById(R.id.title);
        rightButton = findViewById(R.id.title_bar).findViewById(R.id.right_button);
        // The title bar's right button has no use on this screen and is hidden.
        rightButton.setVisibility(View.GONE);

        AppUtils.setupImmersionBar(this,titleBar,R.color.color_ED);

        backButton.setOnClickListener(this::onBackClick);

        titleView.setText(getIntent().getStringExtra("title"));

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // Default zoom level follows the screen density
        WebSettings.ZoomDensity zoomDensity;
        // Low-density screens get CLOSE, medium-density MEDIUM and high-density FAR; every other
        // density, such as xhdpi, falls back to MEDIUM.
        int densityDpi = getResources().getDisplayMetrics().densityDpi;
        switch (densityDpi) {
            case DisplayMetrics.DENSITY_LOW:
                zoomDensity = WebSettings.ZoomDensity.CLOSE;
                break;
            case DisplayMetrics.DENSITY_MEDIUM:
                zoomDensity = WebSettings.ZoomDensity.MEDIUM;
                break;
            case DisplayMetrics.DENSITY_HIGH:
                zoomDensity = WebSettings.ZoomDensity.FAR;
                break;
            default:
                zoomDensity = WebSettings.ZoomDensity.MEDIUM;
        }
        settings.setDefaultZoom(zoomDensity);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(false);
        // Set true here but overridden by the setBlockNetworkImage(false) call further down, so
        // network images do load.
        settings.setBlockNetworkImage(true);
        settings.setAllowFileAccess(true);
        settings.setSaveFormData(true);
        settings.setGeolocationEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView load each link itself instead of passing it to
                // another app.
                return false;
            }
        });
        webView.setWebChromeClient(new WebChromeClient());

        // Lets a page loaded over https fetch subresources over http.
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webView.getSettings().setBlockNetworkImage(false);

        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.setAcceptThirdPartyCookies(webView, true);
        String htmlContent = getIntent().getStringExtra("content");
        // With a null base URL, relative links in the HTML have no base to resolve against.
        webView.loadDataWithBaseURL(null, htmlContent, "text/html", "UTF-8", null);
    }

    /**
     * Steps back through the page history while there is any; otherwise closes the activity.
     */
    private void onBackClick(View v) {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the push onto ActivityStack in onCreate.
        ActivityStack.getInstance().finishTop();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key is consumed only while there is history; otherwise it goes to default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
