/*
 * Lists the user's collected items in one RecyclerView and lets them select rows in bulk and
 * delete them. init finds the toolbar, tabs and action views in the host activity's layout, not in
 * this fragment's binding. It wires their listeners, takes two adapters from IsInitialized and
 * loads "terms" or "pronunciation" data depending on the argument. In every handler tab 0 drives
 * ry and tab 1 drives ry2. xuan enters selection mode, quan and qx select or clear all rows, and
 * text_stroke either leaves selection mode or opens the delete dialog. After a delete, post
 * fetches the list again. onDestroyView detaches the tab listener because the TabLayout belongs to
 * the activity and outlives this view.
 */
package com.galririo.fyjcrm.myApp.ui;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.xdlm.basemodule.BaseViewBindingFragment;
import com.xdlm.basemodule.request.BaseObserver;
import com.xdlm.basemodule.widget.LoadingDialog;
import com.galririo.fyjcrm.R;
import com.galririo.fyjcrm.databinding.FragmentCollectBinding;
import com.galririo.fyjcrm.http.MyHttpRetrofit;
import com.galririo.fyjcrm.myApp.Util.AppUsageTimeUtil;
import com.galririo.fyjcrm.myApp.Util.IsInitialized;
import com.galririo.fyjcrm.myApp.Util.VolleyUtils;
import com.galririo.fyjcrm.myApp.adapter.CollectRy;
import com.galririo.fyjcrm.myApp.entitys.CollectBean;
import com.xuexiang.xui.widget.actionbar.TitleBar;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CollectFragment extends BaseViewBindingFragment<FragmentCollectBinding> {
    /**
     * These six views come from the activity layout through requireActivity, so they stay valid
     * only while this fragment is attached to that activity.
     */
    private TextView text_stroke;
    private ImageView xuan;
    private TextView qx;
    private TextView quan;
    private TitleBar toolbar;
    private TabLayout tablayout;
    private TabLayout.OnTabSelectedListener tabListener;
    private CollectRy ry;
    private CollectRy ry2;
    CollectRy collectRy = null;
    private static final String ARG_PARAM1 = "param1";
    private String mParam1;
    public CollectFragment() {
    }
    /**
     * Stores param1 in the arguments Bundle so it survives fragment recreation; init reads it back
     * with the same ARG_PARAM1 key.
     */
    public static CollectFragment newInstance(String param1) {
        CollectFragment fragment = new CollectFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void init(View contentView) {
        // If the host activity's layout lacks any of these ids, findViewById returns null and the
        // listener setup just below throws.
        text_stroke = requireActivity().findViewById(R.id.text_stroke);
        xuan = requireActivity().findViewById(R.id.img_xuan);
        qx = requireActivity().findViewById(R.id.tv_qx);
        quan = requireActivity().findViewById(R.id.tv_quan);
        toolbar = requireActivity().findViewById(R.id.toolbar);
        tablayout = requireActivity().findViewById(R.id.tabLayout);
        toolbar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.onBackPressed();
            }
        });
        // The listener is kept in tabListener so onDestroyView can remove it. Any tab change
        // returns to browse mode: checkboxes go off on both adapters, the edit buttons hide and
        // the back arrow comes back. Both adapters are reset because the tab being left is not
        // known here.
        tablayout.addOnTabSelectedListener(tabListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                xuan.setVisibility(View.VISIBLE);
                quan.setVisibility(View.GONE);
                text_stroke.setVisibility(View.GONE);
                ry.setVisibility(false);
                ry2.setVisibility(false);
                qx.setVisibility(View.GONE);
                toolbar.setLeftImageDrawable(mActivity.getDrawable(R.mipmap.back));
                toolbar.setLeftClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mActivity.onBackPressed();
                    }
                });
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Enters selection mode on the current tab's adapter only. Removing the back action means
        // selection mode is left through text_stroke, a tab change or a delete, which put it back.
        xuan.setOnClickListener(view ->{
            // Only positions 0 and 1 are mapped to an adapter. At any other position the buttons
            // still switch, but no list shows checkboxes.
            int selectedTabPosition = tablayout.getSelectedTabPosition();
            if (selectedTabPosition==0){
                ry.setVisibility(true);
            }else if (selectedTabPosition==1){
                ry2.setVisibility(true);
            }
            text_stroke.setVisibility(View.VISIBLE);
            // Asks for a new layout pass, because showing text_stroke and the adapter's checkboxes
            // can change the size of the content.
            binding.getRoot().requestLayout();
            xuan.setVisibility(View.GONE);
            quan.setVisibility(View.VISIBLE);
            qx.setVisibility(View.VISIBLE);
            toolbar.setLeftImageDrawable(null);
            toolbar.setLeftClickListener(null);
        });
        // Clears the selection on the current tab's adapter only; quan below selects every row of
        // that same adapter.
        qx.setOnClickListener(view -> {
            int selectedTabPosition = tablayout.getSelectedTabPosition();
            if (selectedTabPosition==0){
                ry.setSelectAll(false);
            }else if (selectedTabPosition==1){
                ry2.setSelectAll(false);
            }
        });
        quan.setOnClickListener(view -> {
            int selectedTabPosition = tablayout.getSelectedTabPosition();
            if (selectedTabPosition==0){
                ry.setSelectAll(true);
            }else if (selectedTabPosition==1){
                ry2.setSelectAll(true);
            }
        });
        text_stroke.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A getDeleteId() value other than -1 opens the confirmation dialog. A value of -1
                // makes this button act as cancel: it hides the checkboxes and edit buttons and
                // restores the back arrow.
                int selectedTabPosition = tablayout.getSelectedTabPosition();
                if (selectedTabPosition==0){
                    if(ry.getDeleteId()!=-1){
                        dialogDelete();
                    }else{
                        ry.setVisibility(false);
                        text_stroke.setVisibility(View.GONE);
                        xuan.setVisibility(View.VISIBLE);
                        quan.setVisibility(View.GONE);
                        qx.setVisibility(View.GONE);
                        toolbar.setLeftImageDrawable(mActivity.getDrawable(R.mipmap.back));
                        toolbar.setLeftClickListener(v1 -> mActivity.onBackPressed());
                    }
                }else if (selectedTabPosition==1){
                    if(ry2.getDeleteId()!=-1){
                        dialogDelete();
                    }else{
                        ry2.setVisibility(false);
                        text_stroke.setVisibility(View.GONE);
                        xuan.setVisibility(View.VISIBLE);
                        quan.setVisibility(View.GONE);
                        qx.setVisibility(View.GONE);
                        toolbar.setLeftImageDrawable(mActivity.getDrawable(R.mipmap.back));
                        toolbar.setLeftClickListener(v1 -> mActivity.onBackPressed());
                    }
                }
            }
        });
            // The adapters are built here, after the listeners above are registered. Those
            // handlers read the ry and ry2 fields only when they run. onDestroyView releases both
            // and calls IsInitialized.delete.
            ry = IsInitialized.getRy(mContext,tablayout,toolbar);
            ry2 = IsInitialized.getRy2(mContext,tablayout,toolbar);
        // Requires creation through newInstance with a non-null param1. Otherwise getArguments()
        // or the equals call below throws.
        mParam1 = getArguments().getString(ARG_PARAM1);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        // One RecyclerView is shared by both adapters; getData attaches whichever one its response
        // fills.
        binding.ry.setLayoutManager(linearLayoutManager);
        // For example, "法语" requests "terms" and shows ry; any other value, such as an empty
        // string, requests "pronunciation" and shows ry2.
        if(mParam1.equals("法语")){
           getData("terms");

        }
        else{
            getData("pronunciation");
        }
    }

    /**
     * dataType is both the request key and the switch: "terms" fills ry, anything else fills
     * ry2. The adapter is attached to binding.ry only after a successful response. On failure
     * nothing happens and no adapter is attached.
     */
    private void getData(String dataType) {
        MyHttpRetrofit.getFranceCollect(dataType, new BaseObserver<List<CollectBean>>() {
            @Override
            public void onSuccess(List<CollectBean> collectBeans) {
                // The view is gone if the user left before the answer came
                if (binding == null) {
                    return;
                }
                if(dataType.equals("terms")){

                    ry.setNewData(collectBeans);
                    binding.ry.setAdapter(ry);
                }else{
                    ry2.setNewData(collectBeans);
                    binding.ry.setAdapter(ry2);
                }
            }

            @Override
            public void onFailure(int code, Throwable e) {

            }
        });
    }

    /**
     * Builds the delete confirmation from dialog_delete. The text_stroke id inside that layout
     * belongs to the dialog's view, not the activity's text_stroke field, and it only dismisses
     * the dialog. text_write reads the selected tab when it is tapped and passes a callback to
     * that tab's adapter delete.
     */
    private void dialogDelete() {
         AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
         View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_delete, null);
         builder.setView(view);
         AlertDialog dialog = builder.create();
         view.findViewById(R.id.text_stroke).setOnClickListener(v -> dialog.dismiss());
         view.findViewById(R.id.text_write).setOnClickListener(v -> {
             int selectedTabPosition = tablayout.getSelectedTabPosition();
             if (selectedTabPosition == 0){

                 try {
                     // delete receives a callback that, when it runs, closes the dialog and
                     // restores browse mode. It also clears the selection, starts a refetch
                     // through post, refreshes the adapter, then shows a LoadingDialog and returns
                     // it to delete.
                     ry.delete(()->{
                                 dialog.dismiss();
                                 text_stroke.setVisibility(View.GONE);
                                 xuan.setVisibility(View.VISIBLE);
                                 quan.setVisibility(View.GONE);
                                 qx.setVisibility(View.GONE);
                                 toolbar.setLeftImageDrawable(mActivity.getDrawable(R.mipmap.back));
                                 toolbar.setLeftClickListener(v1 -> mActivity.onBackPressed());
                                 ry.setVisibility(false);
                                 ry.setSelectAll(false);
                         // The dataType in the request picks the adapter that post fills, so the
                         // reply updates ry even if the user has changed tab meanwhile.
                         Map<String, String> map = new HashMap<>();
                         map.put("dataType", "terms");
                                  post(map);
                             ry.notifyDataSetChanged();
                         LoadingDialog loadingDialog = new LoadingDialog(mContext);
                         loadingDialog.showLoadView();
                                 return loadingDialog;
                             }
                     );
                 } catch (Exception e) {
                     throw new RuntimeException(e);
                 }
             } else if (selectedTabPosition == 1) {
                 try {
                     ry2.delete(() -> {
                                 dialog.dismiss();
                                 text_stroke.setVisibility(View.GONE);
                                 xuan.setVisibility(View.VISIBLE);
                                 quan.setVisibility(View.GONE);
                                 qx.setVisibility(View.GONE);
                                 toolbar.setLeftImageDrawable(mActivity.getDrawable(R.mipmap.back));
                                 toolbar.setLeftClickListener(v1 -> mActivity.onBackPressed());
                                 ry2.setVisibility(false);
                                 ry2.setSelectAll(false);
                         // The "pronunciation" key sends the re-fetched list to ry2, matching the
                         // tab-1 branch.
                         Map<String, String> map = new HashMap<>();
                         map.put("dataType", "pronunciation");
                                 post(map);
                                 ry2.notifyDataSetChanged();
                         LoadingDialog loadingDialog = new LoadingDialog(mContext);
                         loadingDialog.showLoadView();
                                 return loadingDialog;
                             }
                     );
                 } catch (Exception e) {
                     throw new RuntimeException(e);
                 }
             }
         });
         // The window exists once create() has run. A transparent background lets the inflated
         // layout's own shape show, and the width is stretched to the screen while the height
         // wraps the content.
         dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
         dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
         dialog.show();
     }

    /**
     * binding is cleared so a getData response that arrives late returns early. The adapters are
     * released and IsInitialized is cleared, and the listener is removed from the activity-owned
     * TabLayout so it does not keep this fragment's views alive.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
        AppUsageTimeUtil.recordAppClose(mContext);
        ry.release();
        ry2.release();
        IsInitialized.delete();
        tablayout.removeOnTabSelectedListener(tabListener);
    }


    /**
     * Re-fetch after a delete. The body must be JSON with an integer "code"; only code 0 replaces
     * the list from "data". The target adapter is chosen by the request's dataType, so a tab
     * change while it is in flight does not matter. Other codes and network errors are only logged.
     */
    public void post(Map<String, String> params) {

            VolleyUtils.getInstance(mContext).sendPostRequestWithHeaders("getFranceCollect", params, s -> {
                        Log.e("ContentValues", "onResponse: "+s);
                        Gson gson = new Gson();
                        // A body that is not a JSON object, or lacks the status key, makes this
                        // line or the next throw inside the response callback.
                        JsonObject object = gson.fromJson(s, JsonObject.class);
                        if(object.get(VolleyUtils.STATUS_CODE).getAsInt() == VolleyUtils.STATUS_CODE_CG) {
                            if ("terms".equals(params.get("dataType"))) {
                                Type listType = new TypeToken<List<CollectBean>>() {}.getType();
                                // gson.fromJson with a TypeToken is needed here because a plain
                                // List.class would give generic maps instead of CollectBean
                                // objects.
                                List<CollectBean> collectBeans = gson.fromJson(object.get("data"), listType);
                                ry.setNewData(collectBeans);
                            } else {
                                Type listType = new TypeToken<List<CollectBean>>() {}.getType();
                                List<CollectBean> collectBeans = gson.fromJson(object.get("data"), listType);
                                ry2.setNewData(collectBeans);
                            }
                        }

                    },
                    error -> Log.e("ContentValues", "onResponse: " + error));
        }

}
