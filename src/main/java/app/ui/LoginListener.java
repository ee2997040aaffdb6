/*
 * Receives login results through IUiListener callbacks. A non-empty JSON result has its openid,
 * access token and expiry stored in SpUtil, then triggers a user-info request and opens
 * MainActivity marked as logged in. Errors, cancellation and empty results are shown as toasts,
 * and warnings are ignored. fetchUserInfo reuses this class as the callback for the user-info
 * request.
 */
package app.ui;

import android.content.Intent;

import com.tencent.tauth.UiError;
import com.tencent.tauth.IUiListener;

import com.obvimex.zsyx.activity.MainActivity;
import com.obvimex.zsyx.application.MainApplication;
import com.obvimex.zsyx.utils.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

import storage.SpUtil;

import com.tencent.connect.UserInfo;
import sdk.AppSdkProvider;

public class LoginListener implements IUiListener {
    public String logTag = "BaseIUiListener =";
    /**
     * Filled from the latest successful result; null until then.
     */
    public String openId,accessToken,expiresIn;

    @Override
    public void onComplete(Object o) {
        if (o != null) {
            JSONObject jsonResponse = (JSONObject) o;
            if (jsonResponse.length() != 0){
                try {
                    openId = jsonResponse.getString("openid");
                    accessToken = jsonResponse.getString("access_token");
                    // A missing field throws JSONException. That skips storing, the user-info
                    // request and navigation, but the field names are still logged.
                    expiresIn = jsonResponse.getString("expires_in");
                    SpUtil.put("access_token",accessToken);
                    SpUtil.put("openid",openId);
                    SpUtil.put("expires_in",expiresIn);
                    fetchUserInfo();
                    Intent intent = new Intent(MainApplication.appContext, MainActivity.class);
                    intent.putExtra("islogin",true);
                    // Started from the application context, so it needs a task of its own
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    MainApplication.appContext.startActivity(intent);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // 只记录返回的字段名，不输出令牌等敏感值
                LogUtil.d(logTag + jsonResponse.names());
            }else {
                LogUtil.Toast("返回为空，登录失败");
            }
        }else {
            LogUtil.Toast("返回为空，登录失败");
        }
    }

    @Override
    public void onError(UiError e) {
        LogUtil.Toast(e.errorMessage);
    }

    @Override
    public void onCancel() {
        LogUtil.Toast("取消登录");
    }

    @Override
    public void onWarning(int code) {
    }

    public final void fetchUserInfo(){
        // The token comes from AppSdkProvider, not from the values just stored.
        UserInfo request = new UserInfo(MainApplication.appContext, AppSdkProvider.getInstance(MainApplication.appContext).getToken());
        // The callback is an anonymous LoginListener, so the response goes through the same
        // onComplete handling before the raw result is logged.
        request.getUserInfo(new LoginListener() {
            @Override
            public void onComplete(Object o) {
                super.onComplete(o);
                LogUtil.d(String.valueOf(o));
            }
        });
    }

}
