package sdk;

import android.app.Activity;
import android.content.Context;

import com.tencent.connect.auth.QQToken;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;

/**
 * Holds the app's QQ (Tencent) and WeChat SDK handles, one of each, so login, user info, share
 * and logout all work on the same session.
 */
public class AppSdkProvider {
    // Placeholders: the real ids come from the QQ and WeChat open platforms
    public static final String QQ_APP_ID = "YOUR_QQ_APP_ID";
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";

    private static AppSdkProvider instance;
    private static IWXAPI wxApi;

    private final Tencent tencent;

    private AppSdkProvider(Context context) {
        tencent = Tencent.createInstance(QQ_APP_ID, context.getApplicationContext());
    }

    public static AppSdkProvider getInstance(Context context) {
        if (instance == null) {
            instance = new AppSdkProvider(context);
        }
        return instance;
    }

    public static Tencent getTencent(Activity activity) {
        return getInstance(activity).tencent;
    }

    /**
     * Created and registered with WeChat on first use.
     */
    public static IWXAPI getWxApi(Context context) {
        if (wxApi == null) {
            wxApi = WXAPIFactory.createWXAPI(context.getApplicationContext(), WX_APP_ID, true);
            wxApi.registerApp(WX_APP_ID);
        }
        return wxApi;
    }

    public QQToken getToken() {
        return tencent.getQQToken();
    }

    public void logout(Context context) {
        tencent.logout(context);
    }
}
