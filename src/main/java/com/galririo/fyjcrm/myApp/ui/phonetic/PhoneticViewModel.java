/*
 * Holds a fixed placeholder text in LiveData and can fetch pronunciation entries through
 * VolleyUtils. post sends the request with VolleyUtils and parses the JSON reply in the response
 * callback. The callback writes its result into a one-slot array, because a lambda can't assign a
 * local variable. post returns whatever that slot holds at the moment it returns.
 */
package com.galririo.fyjcrm.myApp.ui.phonetic;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.galririo.fyjcrm.myApp.Util.VolleyUtils;
import com.galririo.fyjcrm.myApp.entitys.PronunciationBean;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

public class PhoneticViewModel extends ViewModel {

    private final MutableLiveData<String> mText;

    public PhoneticViewModel() {
        mText = new MutableLiveData<>();
        mText.setValue("This is notifications fragment");
    }

    public LiveData<String> getText() {
        return mText;
    }
    //解析json格式的数据
    public List<PronunciationBean> getData(Context context) {
      return post( context);
    }

    public List<PronunciationBean> post( Context context) {
        // An empty parameter map is sent with the request.
        HashMap map = new HashMap<>();
        // 使用数组来存储可变的list变量
        final List[] list = {null};
        // 调用sendPostRequestWithHeaders方法发送请求
        VolleyUtils.getInstance(context).sendPostRequestWithHeaders("getFrancePronunciation", map,
                response -> {
                    Log.e("ContentValues", "onResponse: " + response);
                    Gson gson = new Gson();
                    // 将json格式的数据解析为java对象
                    JsonObject jsonObject = gson.fromJson(response, JsonObject.class);
                    // 从json格式的数据中获取code,code为0表示返回请求成功
                    int code = jsonObject.get(VolleyUtils.STATUS_CODE).getAsInt();
                    // The "data" field is parsed only when the status code equals STATUS_CODE_CG;
                    // otherwise the slot keeps its value.
                    if (code == VolleyUtils.STATUS_CODE_CG) {
                        // 使用 Gson 将 data 转为 List<PronunciationBean>
                        Type listType = new TypeToken<List<PronunciationBean>>() {
                        }.getType();
                        // The TypeToken keeps the element type, so Gson builds PronunciationBean
                        // objects and not generic maps.
                        list[0] = gson.fromJson(jsonObject.get("data"), listType);
                        Log.e("ContentValues", "post: data" + list[0]);
                        Log.e("ContentValues", "post: list" + list[0]);

                    }

                }, error -> {
                    // Errors are only logged and the slot is left unchanged.
                    Log.e("ContentValues", "onResponse: " + error);
                });
        // Returns the slot as it stands right after the request is handed to VolleyUtils.
        return list[0];
    }

}
