/*
 * Wraps one lazily built Volley RequestQueue in a synchronized singleton and sends form-encoded
 * POST requests to paths under BASE_URL. Responses and errors reach the given listeners as plain
 * strings. The headers variant also attaches a userId header. It creates and saves an eight-digit
 * id the first time the stored value is null.
 */
package com.galririo.fyjcrm.myApp.Util;

import static android.content.ContentValues.TAG;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.xdlm.basemodule.utils.SharedPrefUtil;

import java.util.HashMap;
import java.util.Map;

public class VolleyUtils {
    public static final String BASE_URL = "https://backend.example/appManage/api/france/";
    // 请求成功的状态码
    public static final int STATUS_CODE_OK = 200;
    // 数据创建成功的状态码
    public static final int STATUS_CODE_CREATED = 201;
    // 未授权的状态码
    public static final int STATUS_CODE_UNAUTHORIZED = 401;
    // 禁止访问的状态码
    public static final int STATUS_CODE_FORBIDDEN = 403;
    // 找不到请求的资源的状态码
    public static final int STATUS_CODE_NOT_FOUND = 404;
    // 用状态码的字段
    public static final String STATUS_CODE = "code";
    // 成功状态码
    public static final int STATUS_CODE_CG = 0;

    private static VolleyUtils mInstance;
    @SuppressLint("StaticFieldLeak")
    private static Context mContext;
    private RequestQueue mRequestQueue;

    private VolleyUtils(Context context) {
        // The context kept is the one from the first getInstance call. Later calls reuse the
        // instance and ignore their argument.
        mContext = context;
        mRequestQueue = getRequestQueue();
    }

    public static synchronized VolleyUtils getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new VolleyUtils(context);
        }
        return mInstance;
    }

    public RequestQueue getRequestQueue() {
        if (mRequestQueue == null) {
            // The queue is built from the application context rather than the context passed in.
            mRequestQueue = Volley.newRequestQueue(mContext.getApplicationContext());
        }
        return mRequestQueue;
    }

    public <T> void addToRequestQueue(Request<T> request) {
        getRequestQueue().add(request);
    }

    public void sendPostRequest(String url, final Map<String, String> params, final Response.Listener<String> responseListener, final Response.ErrorListener errorListener) {
        // The url argument is a relative path appended to BASE_URL. Volley calls getParams when it
        // builds the body, so the map's entries at that moment are sent as form fields.
        StringRequest request = new StringRequest(Request.Method.POST, BASE_URL + url, responseListener, errorListener) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {

                return params;
            }

        };
        addToRequestQueue(request);
    }

    public void sendPostRequestWithHeaders(String url, final Map<String, String> params, final Response.Listener<String> responseListener, final Response.ErrorListener errorListener) {
            StringRequest request = new StringRequest(Request.Method.POST, BASE_URL + url, responseListener, errorListener) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Log.e(TAG, "getParams: "+params );
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                // 在这里添加你需要的请求头信息
                String userId = SharedPrefUtil.getString("userId");;
                Log.e(TAG, "getHeaders: "+userId );
                if (userId==null) {

                    userId = generateNumberString();
                    SharedPrefUtil.saveString("userId", userId);
                }
               headers.put("userId", userId);

                return headers;
            }


        };
            Log.e(TAG, "getParams-----url: "+"1"+ BASE_URL  + url);
        addToRequestQueue(request);
    }
    private String generateNumberString() {
        String numbers = "0123456789";
        StringBuilder sb = new StringBuilder(8);

        for (int i = 0; i < 8; i++) {
            // Math.random() is in [0, 1), so the product is in [0, 10) and the cast gives an index
            // from 0 to 9. Leading zeros can occur, e.g. 04719332.
            int index = (int) (Math.random() * numbers.length());
            sb.append(numbers.charAt(index));
        }

        return sb.toString();
    }
}
