/*
 * Shows an account-closure notice page in a WebView and lets the user delete the account.
 * initViews reads the saved token from SpUtil, enables JavaScript and wide-viewport layout for the
 * page, and wires the delete and done buttons. Deleting sends the token to cancelAccount; on
 * success the deleted flag is set and the login state is cleared. The done button then opens
 * MainActivity only if deletion succeeded, and finishes the page in every case.
 */
package com.obvimex.zsyx.activity;

import android.content.Intent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import api.ApiCallback;
import api.ApiClient;
import app.binding.WebArticleIncludeBinding;
import base.PageConfig;
import app.ui.AppUtils;
import storage.SpUtil;

import com.obvimex.zsyx.R;
import com.obvimex.zsyx.utils.LogUtil;

public class DeleteUserActivity extends MyBaseActivity {
    public WebArticleIncludeBinding pageBinding;

    public String token;

    /**
     * Set true only in the cancelAccount success callback; onDoneClick reads it to decide whether
     * to return to MainActivity.
     */
    public boolean deleted = false;

    @Override
    public int getLayoutId() {
        return R.layout.delete_user_layout;
    }

    @Override
    public PageConfig createViewModel() {
        return null;
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onDoneClick(View view) {
        if (deleted) {
            startActivity(new Intent(this, MainActivity.class));
        }
        finish();
    }

    private void onDeleteClick(View view) {
        deleteAccount(token);
    }

    @Override
    public void initViews() {
        // ✅ 关键步骤：获取绑定类实例
        pageBinding = (WebArticleIncludeBinding) binding;

        AppUtils.setupImmersionBar(this, pageBinding.topLayout.statusBarView, R.color.greenAlpha);

        pageBinding.topLayout.titleText.setText("用户注销");

        pageBinding.topLayout.backButton.setOnClickListener(this::onBackClick);

        token = (String) SpUtil.get("token");

        WebSettings webSettings = pageBinding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true); // 设置屏幕适应窗口
        webSettings.setLoadWithOverviewMode(true); // 设置加载网页时适应屏幕宽度

        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        pageBinding.webView.setWebViewClient(new WebViewClient());

        pageBinding.webView.loadUrl("https://www.medapp.example/closeanaccount.html");

        pageBinding.doneButton.setOnClickListener(this::onDoneClick);

        pageBinding.deleteButton.setOnClickListener(this::onDeleteClick);
    }

    public final void deleteAccount(String token) {
        requestData(ApiClient.create(1).cancelAccount(token),
                new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Object response) {
                        deleted = true;

                        LogUtil.Toast("您已经成功注销账号");

                        AppUtils.clearLoginState();
                    }

                    @Override
                    public void onFailure(String error) {
                        // On failure deleted stays false, so the done button just closes the page.
                        LogUtil.Toast("注销失败：" + error);
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }
}
