/*
 * Stand-in for the maker's base library (com.xdlm.basemodule, not served): the shared OkHttp
 * client.
 */
package com.xdlm.basemodule.http;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class HttpUtil {
    private static OkHttpClient client;

    public static synchronized OkHttpClient getInstant() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }
}
