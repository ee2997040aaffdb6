package api;

import com.obvimex.zsyx.model.WxModel;
import com.obvimex.zsyx.model.WxUserInfo;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * WeChat OAuth: the login code is exchanged for an access token and openid, which then give the
 * user's profile. Replies are plain JSON (no code/msg envelope).
 */
public interface WxApiService {

    @GET("sns/oauth2/access_token")
    Call<WxModel> getAccessToken(@Query("appid") String appid,
                                 @Query("secret") String secret,
                                 @Query("code") String code,
                                 @Query("grant_type") String grantType);

    @GET("sns/userinfo")
    Call<WxUserInfo> getUserInfo(@Query("access_token") String accessToken,
                                 @Query("openid") String openid);
}
