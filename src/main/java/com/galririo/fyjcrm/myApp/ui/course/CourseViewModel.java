/*
 * Loads the course list for the course screen by reading a bundled JSON asset and parsing it with
 * Gson into JsonBean objects.
 */
package com.galririo.fyjcrm.myApp.ui.course;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.xdlm.basemodule.utils.LazyUtils;
import com.galririo.fyjcrm.myApp.entitys.JsonBean;

import java.util.List;

public class CourseViewModel extends ViewModel {

    private List<JsonBean> mJsonBean;

    private final MutableLiveData<String> mText;

    public CourseViewModel() {
        mText = new MutableLiveData<>();
        mText.setValue("This is notifications fragment");
    }


    public List<JsonBean> getJson(Context context){
        String json = LazyUtils.loadAsset(context, "精选课程.json");
        // The TypeToken keeps the generic List<JsonBean> type for Gson; each call rereads and
        // reparses the asset and replaces the stored list.
        mJsonBean = new Gson().fromJson(json, new TypeToken<List<JsonBean>>() {}.getType());

        return mJsonBean;
    }
}
