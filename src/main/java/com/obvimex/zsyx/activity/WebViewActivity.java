/*
 * Shows a web page chosen by the "type" extra: 1 and 2 load fixed agreement and privacy pages, 3
 * loads a page whose id comes from the "url" extra, and any other value loads nothing. Links open
 * inside the same WebView, which onDestroy takes apart before the activity goes.
 */
package com.obvimex.zsyx.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvimex.zsyx.R;

import app.ui.ActivityStack;
import app.ui.AppUtils;

/**
 * 隐私政策和协议
 */
public class WebViewActivity extends Activity {
    private ImageView img_back;
    private WebView webView;
    private int type;
    private TextView txt_title;
    private View view;


    private String qp_url = "http://slide.content.example/?id=";
    private String url_id = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        ActivityStack.getInstance().push(this);
        // -1 when the extra is missing; that value matches no case below, so the title and page
        // stay empty.
        type = getIntent().getIntExtra("type", -1);
        webView = findViewById(R.id.webview);
        view = findViewById(R.id.view);
        img_back = findViewById(R.id.img_back);
        txt_title = findViewById(R.id.txt_title);
        AppUtils.setupImmersionBar(this, view, R.color.black);
        img_back.setOnClickListener(v -> finish());
        switch (type) {
            case 1:
                // 协议
                txt_title.setText(R.string.user_yh);
                webView.loadUrl("http://www.media.example/service.html");
                break;
            case 2:
                // 隐私政策
                txt_title.setText(R.string.user_ys);
                webView.loadUrl("http://www.media.example/privacy.html");
                break;
            case 3:
                // The id is appended to qp_url as it stands, so an id of "42" loads qp_url
                // followed by 42.
                url_id = getIntent().getStringExtra("url");
                txt_title.setText(R.string.slipper);
                webView.loadUrl(qp_url + url_id);
                break;
        }

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Loading the URL in this view and returning true keeps every link inside the
                // activity instead of handing it to another app.
                view.loadUrl(request.getUrl().toString());
                return true;
            }
        });


        WebSettings webSettings = webView.getSettings();
        // JavaScript is on; the wide viewport with overview mode scales the page to fit the screen
        // width.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            // The page is blanked and its history cleared, then the view is taken out of its
            // parent before destroy() so the WebView is no longer attached when it is destroyed.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();

            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
        // Counterpart of the push(this) in onCreate, done before the superclass's onDestroy.
        ActivityStack.getInstance().finishTop();
        super.onDestroy();
    }
}
