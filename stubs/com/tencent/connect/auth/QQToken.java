// Stand-in for com.tencent.connect.auth.QQToken of the QQ open SDK (not served here).
package com.tencent.connect.auth;

/**
 * The QQ session of one app: openid, access token and the time the token expires.
 */
public class QQToken {
    private final String appId;
    private String openId;
    private String accessToken;
    /** Epoch milliseconds; 0 while no token is set. */
    private long expireTime;

    public QQToken(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    /** expiresIn is in seconds from now, as the login response gives it. */
    public void setAccessToken(String accessToken, String expiresIn) {
        this.accessToken = accessToken;
        this.expireTime = accessToken == null ? 0 : System.currentTimeMillis() + Long.parseLong(expiresIn) * 1000;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public boolean isSessionValid() {
        return accessToken != null && System.currentTimeMillis() < expireTime;
    }
}
