/*
 * Lists PronunciationBean rows, outlining the row at clickedPosition and giving every row a
 * ShineButton that collects or uncollects the item on the server. Row taps go to the onItemClick
 * callback. The owner then calls onItemClick(position), which moves the outline and refetches the
 * whole list, and updateData swaps the list in and redraws. Collect calls go through
 * MyHttpRetrofit, and a bean's collect flag changes only after the server accepts. post() is a
 * second, Volley-based collect call that changes no bean.
 */
package com.galririo.fyjcrm.myApp.adapter;

import static android.content.ContentValues.TAG;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.xdlm.basemodule.request.BaseObserver;
import com.xdlm.basemodule.utils.ToastUtil;
import com.galririo.fyjcrm.R;
import com.galririo.fyjcrm.http.MyHttpRetrofit;
import com.galririo.fyjcrm.myApp.Util.VolleyUtils;
import com.galririo.fyjcrm.myApp.entitys.PronunciationBean;
import com.xuexiang.xui.widget.button.shinebutton.ShineButton;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PhoneticRy extends RecyclerView.Adapter<PhoneticRy.ViewHolder> {

    /**
     * Replaced wholesale by updateData; clickedPosition indexes into whichever list is current.
     */
    private List<PronunciationBean> dataList;
    private onItemClick onItemClick;
    /**
     * Index of the outlined row; it starts at 0, so the first row is outlined before any tap.
     */
    private int clickedPosition = 0;
    private Context context;

    public PhoneticRy(List<PronunciationBean> dataList, onItemClick onItemClick, Context context) {
        this.dataList = dataList;
        this.onItemClick = onItemClick;
        this.context = context;
    }

    /**
     * Does not redraw by itself: the new outline appears only when getData's reply calls
     * updateData, and that call is skipped on failure.
     */
    public void onItemClick(int position) {
        clickedPosition = position;
        getData();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.terms_recycler, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder h, @SuppressLint("RecyclerView") int i) {
        PronunciationBean data = dataList.get(i);

        h.itemView.setOnClickListener(v -> {
            onItemClick.onClick(i, h.itemView);
        });

        // Both branches set a background, so a recycled row drops the outline it had at its
        // previous position.
        if (i == clickedPosition) {
            Drawable drawable = ContextCompat.getDrawable(h.itemView.getContext(), R.drawable.background_lv_stroke);
            h.constraintLayout.setBackground(drawable);
        } else {
            Drawable drawable = ContextCompat.getDrawable(h.itemView.getContext(), R.drawable.shape_round_5_color_white);
            h.constraintLayout.setBackground(drawable);
        }

        h.aftv.setText(data.getChartype() + data.getPhonogram());
        h.textView6.setText("列如: " + data.getExample());

        ShineButton shineButton = h.shineButton;
        shineButton.setChecked(data.isCollectState());
        shineButton.setOnCheckStateChangeListener((view, checked) -> {
            // Checked sends 1 (collect) and unchecked sends 0 (cancel), matching the toasts in
            // addCollect.
            addCollect(data, checked ? 1 : 0);
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Looks up the four views once per inflated row, so binds read the fields instead of searching
     * the layout.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout constraintLayout;
        TextView aftv;
        TextView textView6;
        ShineButton shineButton;

        public ViewHolder(View itemView) {
            super(itemView);
            constraintLayout = itemView.findViewById(R.id.constraintLayout);
            aftv = itemView.findViewById(R.id.aftv);
            textView6 = itemView.findViewById(R.id.textView6);
            shineButton = itemView.findViewById(R.id.shine_button_3);
        }
    }

    /**
     * type 1 collects and 0 cancels. The bean is updated only inside onSuccess, so a rejected call
     * leaves its old state for the next bind.
     */
    private void addCollect(PronunciationBean data, int type) {
        MyHttpRetrofit.addFranceCollect(data.getId(), data.getDataType(), type, new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object o) {
                // Storing the new state in the bean keeps the button right when the row is
                // recycled and bound again.
                data.setCollectState(type == 1);
                if (type == 1){
                    ToastUtil.showToast("收藏成功");
                }else {
                    ToastUtil.showToast("取消成功");
                }
            }

            @Override
            public void onFailure(int code, Throwable e) {
                ToastUtil.showToast("收藏失败");
                // Rebinding shows the bean's unchanged state again
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Keeps the given list itself without copying it and leaves clickedPosition as it was, so the
     * outline stays on the same index in the new list.
     */
    public void updateData(List<PronunciationBean> newDataList) {
        dataList = newDataList;
        notifyDataSetChanged(); // 通知数据已更改
    }
    /**
     * Refetches the full pronunciation list. onFailure is empty, so on error the current list and
     * outline stay as they are.
     */
    private void getData(){
        MyHttpRetrofit.getFrancePronunciation(new BaseObserver<List<PronunciationBean>>() {
            @Override
            public void onSuccess(List<PronunciationBean> pronunciationBeans) {
                updateData(pronunciationBeans);
            }

            @Override
            public void onFailure(int code, Throwable e) {
            }
        });
    }
    /**
     * Volley version of the collect call. type "1" toasts as collect, any other value as
     * cancel, and only response code 0 shows either toast.
     */
    public void post(Context context, String id, String dataType, String type){
        // All three values are sent as strings, so type is compared with "1" below rather than
        // with a number.
        Map<String, String> params = new HashMap<>();
        params.put("dataId", id);
        params.put("dataType", dataType);
        params.put("type", type);
        VolleyUtils.getInstance(context).sendPostRequestWithHeaders("addFranceCollect", params, response -> {
            // 处理响应
            Log.e(TAG, "onResponse: " + response);
            JsonObject jsonObject = new Gson().fromJson(response, JsonObject.class);
            // Any other code shows no toast at all, and a network error shows the failure toast.
            if (jsonObject.get(VolleyUtils.STATUS_CODE).getAsInt() == VolleyUtils.STATUS_CODE_CG) {
                if (type.equals("1")){
                    ToastUtil.showToast("收藏成功");
                }else {
                    ToastUtil.showToast("取消成功");
                }
            }
        }, error -> {
            Log.e(TAG, "onResponse: " + error);
            ToastUtil.showToast("收藏失败");
        });
    }
}
