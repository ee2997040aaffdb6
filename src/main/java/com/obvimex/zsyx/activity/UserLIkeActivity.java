/*
 * Settings screen with two switches, each stored as a boolean under its own key, "user_like" or
 * "user_like_plus". initViews restores both switches from storage and then attaches their
 * listeners. Turning a switch on saves true at once. Turning it off opens a confirmation dialog,
 * and the stored value is decided by which dialog button is pressed.
 */
package com.obvimex.zsyx.activity;

import android.view.View;
import android.widget.CompoundButton;

import com.obvimex.zsyx.R;

import base.PageConfig;

import app.binding.SwitchPanelBinding;

import storage.SpUtil;

import app.ui.AppUtils;

import dialog.ConfirmDialog;

public class UserLIkeActivity extends MyBaseActivity {

    public SwitchPanelBinding binding4;

    @Override
    public void initViews() {
        // binding is supplied by MyBaseActivity; this cast throws ClassCastException unless it is
        // a SwitchPanelBinding.
        binding4 = (SwitchPanelBinding) binding;
        AppUtils.setupImmersionBar(this, binding4.topLayout.statusBarView, R.color.bg_F6F5FA);
        binding4.topLayout.backButton.setOnClickListener(this::onBackClick);
        binding4.topLayout.titleText.setText("\u4e2a\u6027\u5316\u8bbe\u7f6e");
        // When SpUtil.get returns null the switch keeps its state from the layout. Otherwise
        // getOrDefault supplies the value, with false as its fallback.
        if (SpUtil.get("user_like") != null) {
            if (SpUtil.getOrDefault("user_like", false)) {
                binding4.switchFirst.setChecked(true);
            }else{
                binding4.switchFirst.setChecked(false);
            }
        }
        if (SpUtil.get("user_like_plus") != null) {
            if (SpUtil.getOrDefault("user_like_plus", false)) {
                binding4.switchSecond.setChecked(true);
            }else{
                binding4.switchSecond.setChecked(false);
            }
        }
        // Listeners are attached only after the restore above, so restoring the saved state does
        // not run the toggle handlers.
        binding4.switchFirst.setOnCheckedChangeListener(this::onPersonalizedRecommendToggled);
        binding4.switchSecond.setOnCheckedChangeListener(this::onPushRecommendToggled);
    }

    /**
     * Unchecking writes nothing yet. The dialog cannot be dismissed by cancel gestures, so the key
     * changes only when one of its two buttons is pressed.
     */
    private void onPersonalizedRecommendToggled(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            SpUtil.put("user_like", true);
        }else{
            ConfirmDialog confirmDialog = new ConfirmDialog(this);
            confirmDialog.setMessage("\u5173\u95ed\u4e2a\u6027\u5316\u63a8\u8350\u540e\uff0c\u60a8\u6240\u89c2\u770b\u5185\u5bb9\u5c06\u968f\u673a\u5c55\u793a");
            confirmDialog.setTitleText("\u6e29\u99a8\u63d0\u793a");
            // The confirm button stores false and the cancel button restores true.
            confirmDialog.setOnConfirm(this::onPersonalizedRecommendDenied);
            confirmDialog.setOnCancel(this::onPersonalizedRecommendConfirmed);
            confirmDialog.setCancelable(false);
            confirmDialog.show();
        }
    }

    /**
     * Rechecking the switch fires onPersonalizedRecommendToggled with true, which writes true a
     * second time.
     */
    private void onPersonalizedRecommendConfirmed(ConfirmDialog dialog) {
        SpUtil.put("user_like", true);
        binding4.switchFirst.setChecked(true);
        dialog.dismiss();
    }

    /**
     * The switch is already off here, so setChecked(false) changes nothing and fires no further
     * change event.
     */
    private void onPersonalizedRecommendDenied(ConfirmDialog dialog) {
        SpUtil.put("user_like", false);
        binding4.switchFirst.setChecked(false);
        dialog.dismiss();
    }

    @Override
    public PageConfig createViewModel() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.user_like_layout;
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Same flow as the first switch, applied to "user_like_plus" and the second switch.
     */
    private void onPushRecommendToggled(CompoundButton buttonView, boolean isChecked){
        if (isChecked) {
            SpUtil.put("user_like_plus", true);
        }else{
            ConfirmDialog confirmDialog = new ConfirmDialog(this);
            confirmDialog.setMessage("\u5173\u95ed\u4e2a\u6027\u5316\u63a8\u9001\u540e\uff0c\u5185\u5bb9\u5c06\u968f\u673a\u63a8\u9001");
            confirmDialog.setTitleText("\u6e29\u99a8\u63d0\u793a");
            confirmDialog.setOnConfirm(this::onPushRecommendDenied);
            confirmDialog.setOnCancel(this::onPushRecommendConfirmed);
            confirmDialog.setCancelable(false);
            confirmDialog.show();
        }
    }

    private void onPushRecommendConfirmed(ConfirmDialog dialog) {
        SpUtil.put("user_like_plus", true);
        binding4.switchSecond.setChecked(true);
        dialog.dismiss();
    }

    private void onPushRecommendDenied(ConfirmDialog dialog) {
        SpUtil.put("user_like_plus", false);
        binding4.switchSecond.setChecked(false);
        dialog.dismiss();
    }
}
