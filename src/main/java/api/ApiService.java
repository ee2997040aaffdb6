package api;

import com.obvimex.zsyx.model.BingLiContentModel;
import com.obvimex.zsyx.model.BingLiKuClassModel;
import com.obvimex.zsyx.model.CommentModel;
import com.obvimex.zsyx.model.LoginModel;
import com.obvimex.zsyx.model.MainTopListModel;
import com.obvimex.zsyx.model.NewsListModel;
import com.obvimex.zsyx.model.TopModel;
import com.obvimex.zsyx.model.UserInfoModel;
import com.obvimex.zsyx.model.VerSionModel;

import java.util.HashMap;
import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The app server's endpoints. Each reply is {"code":1,"msg":..,"data":..}; ApiClient unwraps it, so
 * every Observable emits the data (or msg for Object results whose data is null).
 */
public interface ApiService {

    @GET("api/version/check")
    Observable<VerSionModel> checkVersion(@Query("version") String versionName,
                                          @Query("versioncode") String versionCode);

    @GET("api/user/info")
    Observable<UserInfoModel> getUserInfo(@Query("token") String token);

    @FormUrlEncoded
    @POST("api/sms/send")
    Observable<Object> sendVerifyCode(@Field("mobile") String phone);

    /**
     * Keys: type (1 password, 2 sms code, 3 third party), account, and password / code /
     * avatar, gender, platform, openid, openname.
     */
    @FormUrlEncoded
    @POST("api/user/login")
    Observable<LoginModel> login(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("api/user/logout")
    Observable<Object> logout(@Field("token") String token);

    @FormUrlEncoded
    @POST("api/user/cancel")
    Observable<Object> cancelAccount(@Field("token") String token);

    @FormUrlEncoded
    @POST("api/user/certify")
    Observable<Object> submitCertification(@Field("token") String token,
                                           @Field("user_role") String user_role,
                                           @Field("name") String name,
                                           @Field("number") String number,
                                           @Field("doc_id") String doc_id,
                                           @Field("department") String department,
                                           @Field("enterprice") String enterprice,
                                           @Field("section") String section,
                                           @Field("title") String title);

    @GET("api/home")
    Observable<TopModel> getHomeData();

    /** Videos of one category, 10 a page, page counted from 1. */
    @GET("api/video/list")
    Observable<List<MainTopListModel>> getVideoList(@Query("category") int categoryId,
                                                    @Query("page") int page);

    /** Videos related to video id (same type, without the video itself). */
    @GET("api/video/related")
    Observable<List<MainTopListModel>> getVideoList(@Query("type") String type,
                                                    @Query("id") String id);

    /** One video; the server counts the view. */
    @GET("api/video/detail")
    Observable<Object> getVideoById(@Query("id") int id);

    @GET("api/comment/list")
    Observable<List<CommentModel>> getComments(@Query("video_id") String videoId,
                                               @Query("page") int page,
                                               @Query("timestamp") String timestamp);

    @FormUrlEncoded
    @POST("api/comment/add")
    Observable<Object> addComment(@Field("token") String token,
                                  @Field("video_id") String videoId,
                                  @Field("content") String content);

    @GET("api/news/list")
    Observable<List<NewsListModel>> getNewsList(@Query("page") int page);

    /** Root of the pathology class tree; its children are the top classes. */
    @GET("api/bingli/tree")
    Observable<BingLiKuClassModel> getClassTree();

    @GET("api/bingli/content")
    Observable<BingLiContentModel> getBingLiContent(@Query("id") String id);
}
