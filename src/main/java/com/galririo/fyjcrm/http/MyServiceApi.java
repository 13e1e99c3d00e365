/*
 * Declares the Retrofit endpoints for login and the France data calls. Each is a POST to an
 * absolute URL, which Retrofit uses as given instead of its base URL. Each returns an Observable
 * of the server's HttpResult wrapper around the typed payload.
 */
package com.galririo.fyjcrm.http;

import com.xdlm.basemodule.mode.HttpResult;
import com.xdlm.basemodule.mode.LoginBean;
import com.galririo.fyjcrm.myApp.entitys.CollectBean;
import com.galririo.fyjcrm.myApp.entitys.FrenchListBean;
import com.galririo.fyjcrm.myApp.entitys.PronunciationBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface MyServiceApi {
    @POST("https://backend.example/appManage/api/users/wxUserLogin")
    Observable<HttpResult<LoginBean>> getLogin(@QueryMap Map<String, Object> params);
    @POST("https://backend.example/appManage/api/france/getFranceCollect")
    Observable<HttpResult<List<CollectBean>>> getFranceCollect(@QueryMap Map<String, Object> params);
    @POST("https://backend.example/appManage/api/france/addFranceCollect")
    Observable<HttpResult<Object>> addFranceCollect(@QueryMap Map<String, Object> params);
    @POST("https://backend.example/appManage/api/france/getFrancePronunciation")
    Observable<HttpResult<List<PronunciationBean>>> getFrancePronunciation(@QueryMap Map<String, Object> params);
    @POST("https://backend.example/appManage/api/france/getFranceTermsDataByClass")
    Observable<HttpResult<List<FrenchListBean>>> getFranceTermsDataByClass(@QueryMap Map<String, Object> params);
    @POST("https://backend.example/appManage/api/france/getFranceTermsClass")
    Observable<HttpResult<Object>> getFranceTermsClass(@QueryMap Map<String, Object> params);

}
