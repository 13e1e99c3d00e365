/*
 * Startup screen that records the first open of the day, then asks for agreement once and
 * remembers it under the "flag" preference. Next it fetches remote config, then either shows a
 * splash ad or goes straight to MainActivity2. When the ad is shown, onActivityResult makes that
 * move instead, keyed on AdHelp.REQUEST_CODE_SPLASH. post is a separate path: it fetches a
 * pronunciation list over Volley and downloads one mp3 per entry into the app's files directory.
 */
package com.galririo.fyjcrm;

import static android.content.ContentValues.TAG;

import android.content.Intent;
import android.util.Log;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.xdlm.ad.AdHelp;
import com.xdlm.basemodule.BaseConstants;
import com.xdlm.basemodule.BaseViewBindingActivity;
import com.xdlm.basemodule.mode.BaseSetInfo;
import com.xdlm.basemodule.request.BaseObserver;
import com.xdlm.basemodule.request.HttpRetrofitHelp;
import com.xdlm.basemodule.utils.DownloadUtils;
import com.xdlm.basemodule.utils.SharedPrefUtil;
import com.xdlm.basemodule.widget.MessageDialog;
import com.galririo.fyjcrm.databinding.ActSplashBinding;
import com.galririo.fyjcrm.myApp.Util.AppUsageTimeUtil;
import com.galririo.fyjcrm.myApp.Util.DialogToolClass;
import com.galririo.fyjcrm.myApp.Util.VolleyUtils;
import com.galririo.fyjcrm.myApp.activity.MainActivity2;
import com.galririo.fyjcrm.myApp.entitys.PronunciationBean;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SplashActivity extends BaseViewBindingActivity<ActSplashBinding> {

    @Override
    public void init() {

        if (AppUsageTimeUtil.isFirstOpenToday(mContext)) { // 如果在今天第一次打开了app
            AppUsageTimeUtil.recordAppOpen(mContext);
        }

        // 根据本地记录进行授权以及页面跳转
        initSharePreference();
    }

    private void initSharePreference() {
        // The flag defaults to false, so a fresh install sees the agreement dialog. Only onAgree
        // sets it to true, so later launches go straight to getData.
        if (SharedPrefUtil.getBoolean("flag", false)) {
            // 请求数据
            getData();
        } else {
            DialogToolClass.agreement_Dialog(SplashActivity.this, new DialogToolClass.onDeleteDialogClickListener() {
                @Override
                public void onAgree() {
                    SharedPrefUtil.saveBoolean("flag", true);
                    getData();
                }

                @Override
                public void onCancel() {
                    // Declining closes the splash without saving the flag, so the dialog comes
                    // back on the next launch.
                    finish();
                }
            });
        }
    }

    private void getData() {
        HttpRetrofitHelp.qryConfig(new BaseObserver<BaseSetInfo>() {
            @Override
            public void onSuccess(BaseSetInfo info) {
                // The fetched settings are stored in BaseConstants before the ad decision below.
                BaseConstants.initBaseSetInfo(info);
                // If showSplash returns false, Umeng is fully initialised here and the main screen
                // opens; if it returns true, the ad's result opens it in onActivityResult.
                if(!AdHelp.showSplash(mActivity,R.mipmap.logo,getString(R.string.app_name))){
                    // Umeng init is reached only after agreement and a successful config fetch,
                    // unlike preInit in App.onCreate.
                    App.initsdk();
                    toMain();
                }
            }

            @Override
            public void onFailure(int code, Throwable e) {
                // Any failure offers only a retry button. Retrying calls init again, which repeats
                // the first-open check and the flag check before requesting config again.
                MessageDialog dialog = new MessageDialog(mContext);
                dialog.setTitle("温馨提示")
                        .setMessage("查询更新信息失败，请确保网络通畅后重试！")
                        .hideRightBtn()
                        .setLeftBtn("重试", v -> {
                            dialog.dismiss();
                            init();
                        })
                        .show();
            }
        });
    }

    public void post() {
        Map<String, String> map = new HashMap<>();
        VolleyUtils.getInstance(mContext).sendPostRequestWithHeaders("getFrancePronunciation", map, response -> {
            Log.e(TAG, "onResponse: " + response);
            Gson gson = new Gson();
            JsonObject rs = gson.fromJson(response, JsonObject.class);
            // Only a response whose status code equals STATUS_CODE_CG is parsed; any other
            // response is ignored.
            if(rs.get(VolleyUtils.STATUS_CODE).getAsInt()==VolleyUtils.STATUS_CODE_CG){
                Type listType = new TypeToken<List<PronunciationBean>>() {
                }.getType();
                List<PronunciationBean> list = gson.fromJson(rs.get("data"), listType);
                List<DownloadUtils.DownloadSet> downSet = new ArrayList<>();
                for (int j = 0; j < list.size(); j++){
                    // Each file is named after the item id: id 7 is saved to mp3/7.mp3 under
                    // getFilesDir, downloaded from that item's charMp3.
                    String url = "mp3/"+list.get(j).getId()+".mp3";
                    String filePath = new File(mContext.getFilesDir(),url).getAbsolutePath();
                    Log.e(TAG, "post: "+filePath );
                    downSet.add(new DownloadUtils.DownloadSet(list.get(j).getCharMp3(), filePath));

                }
                // Of these callbacks, only completeAll does anything, and it just logs the success
                // count.
                DownloadUtils.downloadFileList(downSet, new DownloadUtils.DownloadListCallback() {
                    @Override
                    public void progress(int pro) {
                        // 当前进度

                    }

                    @Override
                    public void complete(boolean isSuccess, String message, File file, DownloadUtils.DownloadSet set) {
                        // 多个文件中单个文件的回调，可以分辨是否下载成功

                    }

                    @Override
                    public void completeAll(List<DownloadUtils.DownloadSet> success, List<DownloadUtils.DownloadSet> error) {
                        // 全部文件下载完成
                        Log.e(TAG, "completeAll: "+success.size());
                    }
                });
            }
        }, error -> {
            // Request errors are only logged; the user sees nothing.
            Log.e(TAG, "onResponse: " + error);
        });


    }





    private void checkUpdate() {
    }

    /**
     * Finishing right after the start keeps the splash off the back stack.
     */
    private void toMain() {
        startActivity(new Intent(mContext, MainActivity2.class));
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result for the splash request code leads to the main screen, whatever resultCode is.
        if (requestCode == AdHelp.REQUEST_CODE_SPLASH) {
            toMain();
        }
    }

    @Override
    public LinearLayoutCompat getBannerAdBox() {
        // This screen supplies no banner container.
        return null;
    }
}
