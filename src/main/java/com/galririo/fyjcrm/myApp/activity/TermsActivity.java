/*
 * Shows a list of French terms for the section named in the launching intent, lets the user pull
 * to refresh it, and opens a pronunciation screen for a tapped item. init reads the title once and
 * hands it to loadTerms, which picks one of two loaders. For two special titles, post sends a
 * Volley POST and parses the JSON reply; for any other title, getFranceTerms calls a Retrofit
 * endpoint with the title as the term class. Both loaders write the result into the shared list
 * field, push it into the TermsRy adapter and stop the refresh spinner.
 */
package com.galririo.fyjcrm.myApp.activity;

import static android.content.ContentValues.TAG;

import android.content.Intent;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.xdlm.basemodule.BaseViewBindingActivity;
import com.xdlm.basemodule.request.BaseObserver;
import com.xdlm.basemodule.utils.ToastUtil;
import com.galririo.fyjcrm.R;
import com.galririo.fyjcrm.databinding.ActivityTermsBinding;
import com.galririo.fyjcrm.http.MyHttpRetrofit;
import com.galririo.fyjcrm.myApp.Util.AppUsageTimeUtil;
import com.galririo.fyjcrm.myApp.Util.CacheManager;
import com.galririo.fyjcrm.myApp.Util.VolleyUtils;
import com.galririo.fyjcrm.myApp.adapter.TermsRy;
import com.galririo.fyjcrm.myApp.entitys.FrenchListBean;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class TermsActivity extends BaseViewBindingActivity<ActivityTermsBinding> implements OnItemClickListener {
    /**
     * Holds the last list parsed from the server. Each successful load replaces it; the adapter is
     * given it as new data.
     */
    private List<FrenchListBean> list; // Store your data
    private TermsRy ry;
    private String title;

    @Override
    public void init() {
        binding.titleBar.setLeftClickListener(v -> onBackPressed());
        // The intent must carry a "title" extra; loadTerms, post and TermsRy all use it, and equals
        // is called on it directly.
        title=getIntent().getStringExtra("title");
        binding.titleBar.setTitle(title);
        // The spinner is shown before the first load and is cleared when getFranceTerms or post
        // succeeds or fails to reach the server.
        binding.swipeRefreshLayout.setRefreshing(true);
        loadTerms(title);
        binding.swipeRefreshLayout.setOnRefreshListener(()->{
            loadTerms(title);
        });
        // The adapter also receives the title, so the same row layout can render differently per
        // section.
        ry = new TermsRy(R.layout.terms_recycler,title);
        ry.setOnItemClickListener(this);
        binding.termsRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        binding.termsRecycler.setAdapter(ry);
    }

    // The two special titles load through Volley, every other title is a term class
    private void loadTerms(String title ) {
        if (title.equals("必备法语")){
            Map<String, String> p= new HashMap<>();
            // Both Volley requests send a count of 10.
            p.put("count", "10");
            post("getDailyFrancet",p);
        }else if (title.equals("收藏")){
            Map<String, String> p= new HashMap<>();
            p.put("count", "10");
            post("getFranceTermsDataByClass",p);

        }else {
            getFranceTerms(title);
        }
    }

    @Override
    public LinearLayoutCompat getBannerAdBox() {
        return binding.bottomLinearCompat;
    }

    private void getFranceTerms(String term_class) {
        MyHttpRetrofit.getFranceTermsDataByClass(term_class, new BaseObserver<List<FrenchListBean>>() {
            @Override
            public void onSuccess(List<FrenchListBean> bean) {
                // Success replaces the whole list rather than appending, so a pull-to-refresh
                // shows only the new page.
                list = bean;
                ry.setNewData(list);
                binding.swipeRefreshLayout.setRefreshing(false);
            }
            @Override
            public void onFailure(int code, Throwable throwable) {
                binding.swipeRefreshLayout.setRefreshing(false);
                ToastUtil.showToast("请检查网络连接");
            }
        });
    }

    public void post(String url,Map<String,String>map){
        VolleyUtils.getInstance(mContext).sendPostRequestWithHeaders(url, map, response -> {
            Log.e(TAG, "onResponse: " + response);
            Gson gson = new Gson();
            JsonObject jsonobject = gson.fromJson(response, JsonObject.class);
            // The reply's status is read from the key named by VolleyUtils.STATUS_CODE. The list
            // is touched only when it equals STATUS_CODE_CG; any other status leaves the adapter
            // as it was.
            int code = jsonobject.get(VolleyUtils.STATUS_CODE).getAsInt();
            if (code == VolleyUtils.STATUS_CODE_CG) {
                // A TypeToken is needed because Gson cannot recover the generic element type from
                // List.class alone.
                Type listType = new TypeToken<List<FrenchListBean>>() {}.getType();
                list = gson.fromJson(jsonobject.get("data"), listType);
                if (title.equals("必备法语")) {
                    // The daily list is cached per date so it stays the same for the whole day
                    List<FrenchListBean> cachedData = CacheManager.loadData(mContext, getCurrentDate());
                    // On a cache hit the cached list is shown and the freshly parsed list is not
                    // saved. Only the first successful load on a given date is stored and reused.
                    if (cachedData != null) {
                        ry.setNewData(cachedData);
                    } else {
                        CacheManager.saveData(mContext, getCurrentDate(), list);
                        ry.setNewData(list);
                    }
                }else {
                    ry.setNewData(list);
                }
                ry.notifyDataSetChanged(); // Refresh adapter
                binding.swipeRefreshLayout.setRefreshing(false);
            }
        }, error -> {
            Log.e(TAG, "onResponse: " + error);
            binding.swipeRefreshLayout.setRefreshing(false);
            ToastUtil.showToast("请检查网络连接");
        });
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        Intent intent = new Intent(TermsActivity.this, PronunciationActivity.class);
        // The cast requires the adapter's data to be an ArrayList of Parcelable items, which means
        // FrenchListBean must implement Parcelable. The whole list is passed with the tapped
        // index, so the next screen can page through neighbouring items.
        intent.putParcelableArrayListExtra("data", (ArrayList<? extends Parcelable>) adapter.getData());
        intent.putExtra("position", position);
        startActivity(intent);
    }

    private static String getCurrentDate() {
        // Eight digits, year then month then day, in the device's default locale. This string is
        // the cache key, so the key changes at local midnight.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        return sdf.format(new Date());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Usage time is recorded as closed when this screen is destroyed.
        AppUsageTimeUtil.recordAppClose(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    }
