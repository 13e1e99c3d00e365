/*
 * Static wrappers that send each backend call through one shared MyServiceApi proxy and pass the
 * decoded result to the caller's BaseObserver. Each method puts its arguments into a map that
 * becomes the request's query parameters. It starts the call on the io scheduler and delivers
 * results on the Android main thread, so observers may touch views. HttpRetrofit builds the proxy
 * on first use, and all later calls reuse it.
 */
package com.galririo.fyjcrm.http;

import com.xdlm.basemodule.mode.LoginBean;
import com.xdlm.basemodule.request.BaseObserver;
import com.xdlm.basemodule.request.HttpRetrofit;
import com.galririo.fyjcrm.myApp.entitys.CollectBean;
import com.galririo.fyjcrm.myApp.entitys.FrenchListBean;
import com.galririo.fyjcrm.myApp.entitys.PronunciationBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyHttpRetrofit  {
    /**
     * Stays null until the first getInstance call, then holds the proxy for the life of the
     * process.
     */
    private  static MyServiceApi serviceApi=null;
    private static final boolean isEncrypt=false;

    private static MyServiceApi getInstance(){
        if(serviceApi==null){
            serviceApi=HttpRetrofit.getInstance().getApi(MyServiceApi.class);
        }
        return serviceApi;
    }

    public static void userLogin(BaseObserver<LoginBean> baseObserver) {
        HashMap<String, Object> map = new HashMap<>();
        // No parameters are put in the map, so the login request goes out with an empty query
        // string.
        getInstance().getLogin(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(baseObserver);
    }

    public static void getFranceCollect(String dataType ,BaseObserver<List<CollectBean>> baseObserver) {
        Map<String, Object> map = new HashMap<>();
        map.put("dataType",dataType);
        getInstance().getFranceCollect(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(baseObserver);
    }
    public static void addFranceCollect (int dataId,String dataType,int type,BaseObserver<Object> baseObserver) {
        Map<String, Object> map = new HashMap<>();
        // Example: dataId 12 and type 1 become the query parameters dataId=12 and type=1, next to
        // dataType.
        map.put("dataId",dataId);
        map.put("dataType",dataType);
        map.put("type",type);
        getInstance().addFranceCollect(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(baseObserver);
    }
    public static void getFrancePronunciation (BaseObserver<List<PronunciationBean>> baseObserver) {
        HashMap<String, Object> map = new HashMap<>();
        getInstance().getFrancePronunciation(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(baseObserver);
    }
    public static void getFranceTermsDataByClass(String title, BaseObserver<List<FrenchListBean>> baseObserver){

        Map<String, Object> map = new HashMap<>();
        // The title argument is sent under the key classType.
        map.put("classType",title);
        getInstance().getFranceTermsDataByClass(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(baseObserver);

    }

}
