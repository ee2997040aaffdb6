/*
 * Obtains the install-unknown-apps permission on Android 8.0 and newer and reports the outcome
 * through the static installCallback. onCreate requests REQUEST_INSTALL_PACKAGES; a grant calls
 * onSuccess, while a refusal opens a confirm dialog whose confirm button sends the user to the
 * system unknown-sources settings for this package. On return from settings,
 * canRequestPackageInstalls decides between onSuccess and onFailure, and the activity finishes.
 * Below Android 8.0 the activity finishes at once without touching the callback.
 */
package com.obvimex.zsyx.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import dialog.ConfirmDialog;
import app.ui.ActivityStack;
import ui.InstallHelper;

import com.obvimex.zsyx.utils.LogUtil;

/**
 * 主要针对 android 8 以上的适配
 */
public class AndroidOPermissionActivity extends Activity {

    /**
     * Static, so it must already hold a value when the permission result or settings result
     * arrives for the outcome to be reported; onDestroy resets it to null.
     */
    public static InstallHelper.Callback installCallback;
    public ConfirmDialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().push(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // Android 8.0+
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.REQUEST_INSTALL_PACKAGES}, 1);
        } else {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared here so a later launch cannot reach a callback that belonged to this run.
        installCallback = null;
        ActivityStack.getInstance().finishTop();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 1 matches the one passed in onCreate; the settings screen also uses 1, but
        // it answers through onActivityResult, so the two results never mix.
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 权限已授予
                if (installCallback != null) {
                    installCallback.onSuccess();
                    finish();
                }
            } else {
                // 权限被拒绝，弹框提示
                showPermissionDialog();
            }
        }
    }

    public final void showPermissionDialog() {
        dialog = new ConfirmDialog(this);
        dialog.setMessage("请点击确定按钮，允许安装应用");
        dialog.setOnConfirm(this::onSettingsClick);
        dialog.setOnCancel(AndroidOPermissionActivity::onCancelClick);
        dialog.show();
    }

    private void onSettingsClick(ConfirmDialog dialog) {
        openUnknownAppSourceSettings();
        dialog.dismiss();
    }

    public static void onCancelClick(ConfirmDialog dialog) {
        if (installCallback != null) {
            installCallback.onFailure();
        }
        LogUtil.Toast("请点击确定授权");
    }

    /**
     * 打开允许安装应用设置界面
     */
    public final void openUnknownAppSourceSettings() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivityForResult(intent, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Settings answers RESULT_CANCELED even when installs were allowed there, so the
        // permission itself decides. The activity finishes either way.
        if (requestCode == 1 && getPackageManager().canRequestPackageInstalls()) {
            if (installCallback != null) {
                installCallback.onSuccess();
            }
        } else {
            if (installCallback != null) {
                installCallback.onFailure();
            }
        }
        finish();
    }

}
