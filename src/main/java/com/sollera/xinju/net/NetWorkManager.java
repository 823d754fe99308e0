package com.sollera.xinju.net;

import com.sollera.xinju.AppConfig;
import com.sollera.xinju.data.AccountInfo;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the one Retrofit client of the app on AppConfig.BASE_URL, and the pieces every call
 * hands it: the header map with the session token and the JSON body.
 */
public class NetWorkManager {
    private static Request request;

    public static synchronized Request getRequest() {
        if (request == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .build();
            request = new Retrofit.Builder()
                    .baseUrl(AppConfig.BASE_URL)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(Request.class);
        }
        return request;
    }

    /** The headers of a signed-in call, read at call time so a token saved just before is sent. */
    public static Map<String, String> getToken() {
        Map<String, String> map = new HashMap<>();
        map.put("token", AccountInfo.getToken());
        return map;
    }

    public static RequestBody toRequestBody(JSONObject object) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
    }
}
