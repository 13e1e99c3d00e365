/*
 * Stand-in for the maker's base library (com.xdlm.basemodule, not served): asks the config server
 * for the app's config.
 */
package com.xdlm.basemodule.request;

import com.xdlm.basemodule.BaseApplication;
import com.xdlm.basemodule.mode.BaseSetInfo;
import com.xdlm.basemodule.mode.HttpResult;

import java.util.Collections;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public class HttpRetrofitHelp {
    interface ConfigApi {
        @POST("app/qryConfig")
        Observable<HttpResult<BaseSetInfo>> qryConfig(@QueryMap Map<String, Object> params);
    }

    public static void qryConfig(BaseObserver<BaseSetInfo> observer) {
        HttpRetrofit.getInstance().getApi(ConfigApi.class)
                .qryConfig(Collections.singletonMap("appName", BaseApplication.getContext().getPackageName()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }
}
