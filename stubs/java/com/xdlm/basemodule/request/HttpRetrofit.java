/*
 * Stand-in for the maker's base library (com.xdlm.basemodule, not served): builds Retrofit
 * services with Gson and RxJava2 on the shared OkHttp client.
 */
package com.xdlm.basemodule.request;

import com.xdlm.basemodule.http.HttpUtil;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpRetrofit {
    public static final String BASE_URL = "https://backend.example/appManage/api/";
    private static HttpRetrofit instance;
    private final Retrofit retrofit;

    private HttpRetrofit() {
        retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(HttpUtil.getInstant())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static synchronized HttpRetrofit getInstance() {
        if (instance == null) {
            instance = new HttpRetrofit();
        }
        return instance;
    }

    public <T> T getApi(Class<T> service) {
        return retrofit.create(service);
    }
}
