/*
 * Shows a static about page: initViews casts the base-class binding to IncludeBinding, tints the
 * status bar area, sets the title text and wires the back button to finish the activity; no view
 * model is created, since createViewModel returns null.
 */
package com.obvimex.zsyx.activity;

import android.view.View;

import app.binding.IncludeBinding;
import com.obvimex.zsyx.R;
import base.PageConfig;
import app.ui.AppUtils;

/**
 * 关于页面
 */
public class AboutZSActivity extends MyBaseActivity {
    public IncludeBinding pageBinding;

    @Override
    public int getLayoutId() {
        return R.layout.about_zsyx_layout;
    }

    @Override
    public PageConfig createViewModel() {
        return null;
    }

    private void onBackClick(View view) {
        this.finish();
    }

    @Override
    public void initViews() {
        // ✅ 关键步骤：获取绑定类实例
        pageBinding = (IncludeBinding) binding;

        AppUtils.setupImmersionBar(this, pageBinding.topLayout.statusBarView, R.color.greenAlpha);


        pageBinding.topLayout.titleText.setText("关于示例应用");

        pageBinding.topLayout.backButton.setOnClickListener(this::onBackClick);
    }


}
