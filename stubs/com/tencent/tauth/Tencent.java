// Stand-in for com.tencent.tauth.Tencent of the QQ open SDK (not served here). It acts as an
// installed QQ client whose user approves every request: login signs in the first account of
// /qq/profiles.json with an access token it makes, shares complete, logout clears the session.
// The SDK answers through its own activity and calls back on the main thread after the caller's
// code has returned; this stand-in opens no activity and posts each answer to the main looper
// instead (under Robolectric: run it with shadowOf(Looper.getMainLooper()).idle()).
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.UUID;

public class Tencent {
    /** Request code of the login activity (Constants.REQUEST_LOGIN). */
    public static final int REQUEST_LOGIN = 11101;
    /** Lifetime the login grants, in seconds (90 days, as QQ does). */
    private static final long EXPIRES_IN = 7776000;

    private static Tencent instance;
    private final QQToken token;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private Tencent(String appId) {
        token = new QQToken(appId);
    }

    /** One instance per process, made again only when the app id changes (as the SDK does). */
    public static synchronized Tencent createInstance(String appId, Context context) {
        if (instance == null || !instance.getAppId().equals(appId)) {
            instance = new Tencent(appId);
        }
        return instance;
    }

    public String getAppId() {
        return token.getAppId();
    }

    /** The stand-in is the QQ client, so it is always there. */
    public boolean isQQInstalled(Context context) {
        return true;
    }

    public boolean isSessionValid() {
        return token.isSessionValid();
    }

    /** The user approves: the session is set and {ret, openid, access_token, expires_in} is handed over. */
    public int login(Activity activity, String scope, IUiListener listener) {
        try {
            String openId = readProfiles().keys().next();
            String accessToken = UUID.randomUUID().toString().replace("-", "").toUpperCase();
            setOpenId(openId);
            setAccessToken(accessToken, String.valueOf(EXPIRES_IN));
            JSONObject response = new JSONObject()
                    .put("ret", 0)
                    .put("openid", openId)
                    .put("access_token", accessToken)
                    .put("expires_in", EXPIRES_IN);
            mainHandler.post(() -> listener.onComplete(response));
        } catch (JSONException e) {
            mainHandler.post(() -> listener.onError(new UiError(-4, "profiles.json is not valid", e.getMessage())));
        }
        return 0;
    }

    public void setOpenId(String openId) {
        token.setOpenId(openId);
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        token.setAccessToken(accessToken, expiresIn);
    }

    public QQToken getQQToken() {
        return token;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        shareDone(listener);
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        shareDone(listener);
    }

    private void shareDone(IUiListener listener) {
        JSONObject response = new JSONObject(Collections.singletonMap("ret", 0));
        mainHandler.post(() -> listener.onComplete(response));
    }

    public void logout(Context context) {
        token.setOpenId(null);
        token.setAccessToken(null, null);
    }

    /**
     * Hands a login result that came back through onActivityResult to the listener: cancelled,
     * or the JSON the SDK puts under "key_response". The stand-in's own login answers directly,
     * so only a result built by someone else arrives here.
     */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        if (requestCode != REQUEST_LOGIN || listener == null) {
            return false;
        }
        if (resultCode == Activity.RESULT_CANCELED || data == null) {
            listener.onCancel();
            return true;
        }
        String response = data.getStringExtra("key_response");
        try {
            listener.onComplete(new JSONObject(response == null ? "{}" : response));
        } catch (JSONException e) {
            listener.onError(new UiError(-4, "response is not JSON", response));
        }
        return true;
    }

    /** The QQ accounts this stand-in knows, keyed by openid (class path /qq/profiles.json). */
    public static JSONObject readProfiles() throws JSONException {
        try (InputStream in = Tencent.class.getResourceAsStream("/qq/profiles.json")) {
            if (in == null) {
                throw new JSONException("/qq/profiles.json is not on the class path");
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new JSONException(e.getMessage());
        }
    }
}
