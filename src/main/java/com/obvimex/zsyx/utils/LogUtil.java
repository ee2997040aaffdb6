package com.obvimex.zsyx.utils;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.obvimex.zsyx.application.MainApplication;

/**
 * Logging under one tag, and toasts that need no Context (they use MainApplication.appContext and
 * always show on the main thread).
 */
public class LogUtil {
    private static final String TAG = "zsyx";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void Toast(String msg) {
        Toast(msg, android.widget.Toast.LENGTH_SHORT);
    }

    public static void Toast(String msg, int duration) {
        Runnable show = () -> android.widget.Toast.makeText(MainApplication.appContext, msg, duration).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }
}
