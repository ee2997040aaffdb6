/*
 * Starts the system package installer for an APK file through a FileProvider content URI. On
 * Android 8 and later, if the app may not yet request installs, it first opens
 * AndroidOPermissionActivity with a callback that either installs the same file or shows a toast.
 */
package ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.obvimex.zsyx.activity.AndroidOPermissionActivity;
import com.obvimex.zsyx.utils.LogUtil;

import java.io.File;

/**
 * Installs a downloaded APK. On Android 8+ the app first needs the "install unknown apps"
 * permission, which AndroidOPermissionActivity asks for and reports through Callback.
 */
public class InstallHelper {
    /**
     * getUriForFile needs a FileProvider declared under exactly this authority, otherwise it
     * throws IllegalArgumentException.
     */
    public static final String AUTHORITY = "com.obvimex.zsyx.fileprovider";

    public interface Callback {
        void onSuccess();

        void onFailure();
    }

    public static void install(Activity activity, File apk) {
        // Below API 26 there is no per-app install permission, so the install starts at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && !activity.getPackageManager().canRequestPackageInstalls()) {
            // Kept in a static field of the permission activity; the callback captures this
            // activity and file, so a later grant installs the same APK.
            AndroidOPermissionActivity.installCallback = new Callback() {
                @Override
                public void onSuccess() {
                    startInstall(activity, apk);
                }

                @Override
                public void onFailure() {
                    LogUtil.Toast("未获得安装权限，无法安装新版本");
                }
            };
            activity.startActivity(new Intent(activity, AndroidOPermissionActivity.class));
            // Returning here means no install starts until the callback reports success.
            return;
        }
        startInstall(activity, apk);
    }

    private static void startInstall(Activity activity, File apk) {
        Uri uri = FileProvider.getUriForFile(activity, AUTHORITY, apk);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // The read grant lets the installer open the content URI; NEW_TASK starts it in its own
        // task.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
