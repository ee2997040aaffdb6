package api;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import app.ui.AppUtils;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the ApiService for the app server. The server address is a setting: the system property
 * "api.base_url" when given, else the product's host; setBaseUrl changes it (tests point it at
 * a local server). The outside hosts the app names (WeChat OAuth, the update download) keep their
 * own address unless the setting is given.
 */
public class ApiClient {

    public static final String DEFAULT_BASE_URL = "http://api.medvideo.example/";

    // The setting: null until given.
    private static String baseUrl = System.getProperty("api.base_url");

    // One service per server address.
    private static final Map<String, ApiService> services = new HashMap<>();

    public static synchronized String getBaseUrl() {
        return getBaseUrl(DEFAULT_BASE_URL);
    }

    /** The given setting, else the host's own address. */
    public static synchronized String getBaseUrl(String defaultUrl) {
        return baseUrl != null ? withSlash(baseUrl) : defaultUrl;
    }

    public static synchronized void setBaseUrl(String url) {
        baseUrl = url;
    }

    /**
     * Every caller passes 1: the app has one back end.
     */
    public static synchronized ApiService create(int type) {
        String url = getBaseUrl();
        ApiService service = services.get(url);
        if (service == null) {
            service = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(new OkHttpClient.Builder()
                            // Every request carries the app's signature (AppUtils.buildSignature).
                            .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                                    .header("sign", AppUtils.buildSignature())
                                    .build()))
                            .build())
                    .addConverterFactory(new EnvelopeConverterFactory(new Gson()))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
            services.put(url, service);
        }
        return service;
    }

    // Retrofit resolves relative paths only against a base URL that ends with "/".
    private static String withSlash(String url) {
        return url.endsWith("/") ? url : url + "/";
    }

    /** The server's reply: code 1 means success, data holds the result. */
    static class Envelope<T> {
        int code;
        String msg;
        T data;
    }

    /**
     * Reads each reply as an Envelope with Gson and hands on its data. Another code becomes an
     * IOException whose message is the server's msg, so it reaches ApiCallback.onFailure.
     */
    static class EnvelopeConverterFactory extends Converter.Factory {
        private final GsonConverterFactory gsonFactory;

        EnvelopeConverterFactory(Gson gson) {
            gsonFactory = GsonConverterFactory.create(gson);
        }

        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            Type envelopeType = TypeToken.getParameterized(Envelope.class, type).getType();
            @SuppressWarnings("unchecked")
            Converter<ResponseBody, Envelope<Object>> envelopeConverter =
                    (Converter<ResponseBody, Envelope<Object>>) gsonFactory.responseBodyConverter(envelopeType, annotations, retrofit);
            return body -> {
                Envelope<Object> envelope = envelopeConverter.convert(body);
                if (envelope.code != 1) {
                    throw new IOException(envelope.msg);
                }
                if (envelope.data != null) {
                    return envelope.data;
                }
                // RxJava cannot emit null: an Object result without data emits the msg instead.
                if (type == Object.class) {
                    return envelope.msg != null ? envelope.msg : "";
                }
                throw new IOException("返回数据为空");
            };
        }
    }
}
