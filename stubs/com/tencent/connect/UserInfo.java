// Stand-in for com.tencent.connect.UserInfo of the QQ open SDK (not served here): the
// get_simple_userinfo request. The profile comes from /qq/profiles.json (stubs/qq/profiles.json),
// keyed by the token's openid, and is posted to the main looper like the SDK's answer.
package com.tencent.connect;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.tauth.UiError;
import com.tencent.tauth.IUiListener;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.Tencent;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfo {
    private final QQToken token;

    public UserInfo(Context context, QQToken token) {
        this.token = token;
    }

    /** onComplete gets {ret:0, nickname, gender ("男"/"女"), figureurl_qq_1, figureurl_qq_2}. */
    public void getUserInfo(IUiListener listener) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        try {
            JSONObject profile = token.isSessionValid() ? Tencent.readProfiles().optJSONObject(token.getOpenId()) : null;
            if (profile == null) {
                mainHandler.post(() -> listener.onError(new UiError(100016, "access token check failed", token.getOpenId())));
                return;
            }
            JSONObject response = new JSONObject(profile.toString()).put("ret", 0);
            mainHandler.post(() -> listener.onComplete(response));
        } catch (JSONException e) {
            mainHandler.post(() -> listener.onError(new UiError(-4, "profiles.json is not valid", e.getMessage())));
        }
    }
}
