/*
 * Lists French term categories fetched from the server, and opens TermsActivity for the tapped
 * category. init sets up the list adapter, shows the refresh spinner and calls post. A
 * pull-to-refresh calls post again. post parses the JSON reply with Gson and replaces the list
 * with the string entries of "data". Any outcome, success or failure, stops the spinner.
 */
package com.galririo.fyjcrm.myApp.activity;

import static android.content.ContentValues.TAG;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.xdlm.basemodule.BaseViewBindingActivity;
import com.xdlm.basemodule.utils.ToastUtil;
import com.galririo.fyjcrm.R;
import com.galririo.fyjcrm.databinding.ActivityLearningFrenchBinding;
import com.galririo.fyjcrm.myApp.Util.VolleyUtils;
import com.galririo.fyjcrm.myApp.adapter.LearningFrenchRy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LearningFrenchActivity extends BaseViewBindingActivity<ActivityLearningFrenchBinding> implements SwipeRefreshLayout.OnRefreshListener, OnItemClickListener {
    private LearningFrenchRy ry;

    @Override
    public void init() {
        binding.titleBar.setLeftClickListener(v -> onBackPressed());
        ry = new LearningFrenchRy(R.layout.learning_french_recycler);
        ry.setOnItemClickListener(this);
        binding.learningFrenchRecycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        binding.learningFrenchRecycler.setAdapter(ry);
        // The spinner is turned on by hand for the first load. Each answer or request error turns
        // it off.
        binding.swipeRefreshLayout.setRefreshing(true);
        post();
        // The listener is set after the first post, so the initial load comes only from the direct
        // call, not from the listener.
        binding.swipeRefreshLayout.setOnRefreshListener(this);
    }
    @Override
    public LinearLayoutCompat getBannerAdBox() {
        return binding.bottomLinearCompat;
    }

    /**
     * Sends "getFranceTermsClass" with no parameters. The list is replaced only when code is 0.
     * Any other code, or a request error, leaves the list as it was and stops the spinner.
     */
    public void post() {
        // The empty map means the request carries no parameters.
        Map<String, String> map = new HashMap<>();
        VolleyUtils.getInstance(mContext).sendPostRequest("getFranceTermsClass", map,
                response -> {
                    Log.e(TAG, "onResponse: " + response);
                    Gson gson = new Gson();
                    JsonObject jsonObject = gson.fromJson(response, JsonObject.class);
                    int code = jsonObject.get(VolleyUtils.STATUS_CODE).getAsInt();
                    if (code == VolleyUtils.STATUS_CODE_CG) {
                        // 获取 data 节点并处理逻辑
                        JsonArray data = jsonObject.getAsJsonArray("data");
                        List<String> resultList = new ArrayList<>();
                        // Only JSON string entries are kept; numbers, booleans, objects and arrays
                        // are skipped. For example, ["A", 3, {"x":1}, "B"] gives ["A", "B"].
                        for (JsonElement element : data) {
                            if (element.isJsonPrimitive()) {
                                JsonPrimitive primitive = element.getAsJsonPrimitive();
                                if (primitive.isString()) {
                                    // 存储字符串元素
                                    resultList.add(primitive.getAsString());
                                }
                            }
                        }
                        // Replaces the whole list rather than appending, so a refresh never
                        // duplicates rows. An empty "data" array clears the list.
                        ry.setNewData(resultList);
                        ry.notifyDataSetChanged();
                        binding.swipeRefreshLayout.setRefreshing(false);
                    } else {
                        binding.swipeRefreshLayout.setRefreshing(false);
                    }
                },
                error -> {
                    Log.e(TAG, "onResponse: " + error);
                    binding.swipeRefreshLayout.setRefreshing(false);
                    // Only request errors show the network toast. A reply with a non-success code
                    // stops the spinner silently.
                    ToastUtil.showToast("请检查网络连接");
                }
        );
    }


    @Override
    public void onRefresh() {
        post();
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The cast holds because post only loads String entries into the adapter.
        String data = (String) adapter.getData().get(position);
        Intent intent = new Intent(this, TermsActivity.class);
        // TermsActivity receives the category string under the "title" key.
        intent.putExtra("title", data);
        startActivity(intent);
    }
}
