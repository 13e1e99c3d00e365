/*
 * Lists the user's collected items with a speaker button and a checkbox that setVisibility shows
 * or hides for edit mode. A speaker tap plays the bundled asset mp3/<dataId>.mp3 through one
 * shared MediaPlayer, but only when the bean's map3 value parses as a URL. delete() gathers the
 * ids of rows that are ticked or flagged selectAll, clears their collect flag in today's cached
 * list and posts the ids. On a code-0 reply it dismisses the dialog returned by the DeleteID
 * callback.
 */
package com.galririo.fyjcrm.myApp.adapter;

import static android.content.ContentValues.TAG;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.xdlm.basemodule.utils.ToastUtil;
import com.xdlm.basemodule.widget.LoadingDialog;
import com.galririo.fyjcrm.R;
import com.galririo.fyjcrm.myApp.Util.CacheManager;
import com.galririo.fyjcrm.myApp.Util.VolleyUtils;
import com.galririo.fyjcrm.myApp.entitys.CollectBean;
import com.galririo.fyjcrm.myApp.entitys.FrenchListBean;
import com.xuexiang.xui.widget.actionbar.TitleBar;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class CollectRy extends BaseQuickAdapter<CollectBean, BaseViewHolder> {

    /**
     * One player for all rows; each speaker tap resets it before loading the new clip.
     */
    private MediaPlayer mediaPlayer=new MediaPlayer();
    /**
     * Edit-mode flag, read on each bind to show or hide the row's checkbox.
     */
    private boolean isVisibility = false;
    private boolean isSelectAll = false;
    private Context mContext;
    private AssetManager assets;
    /**
     * Set by delete() and read only when the reply arrives, so the dialog dismissed belongs to the
     * latest delete call.
     */
    private DeleteID deleteID;
    /**
     * Built once here; the prepared listener dismisses it just before playback starts.
     */
    private LoadingDialog loadingDialog;

    public CollectRy(int layoutResId, Context context, TitleBar titleBar) {
        super(layoutResId);
        this.mContext = context;
        assets = context.getAssets();
        // The listeners are set once, since the player lives as long as the adapter.
        mediaPlayer.setOnPreparedListener(mp -> {
            loadingDialog.dismiss();
            mediaPlayer.start();
        });

        // Returning false marks the error as unhandled, so MediaPlayer then calls the empty
        // completion listener.
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            ToastUtil.showToast("请检查网络连接");
            return false;
        });
        mediaPlayer.setOnCompletionListener(mp -> {
        });
        loadingDialog = new LoadingDialog(mContext);
    }

    /**
     * Frees the shared player; it is never recreated, so speaker taps after this cannot play.
     */
    public void release(){
        if (mediaPlayer!=null)
            mediaPlayer.release();
    }

    public void setVisibility(boolean visibility) {
        isVisibility = visibility;
        notifyDataSetChanged(); // 数据改变时刷新
    }

    /**
     * The flag is written into every bean rather than kept in the adapter, so it survives
     * rebinding. delete() reads it for rows whose checkbox view is not attached.
     */
    public void setSelectAll(boolean selectAll) {
        for (int i = 0; i < getData().size(); i++) {
            CollectBean collect = getData().get(i);
            collect.setSelectAll(selectAll);
        }
        notifyDataSetChanged(); // 数据改变时刷新
    }

    /**
     * Left empty because onBindViewHolder below does all the binding and does not call super.
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, CollectBean collectBean) {

    }
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(BaseViewHolder h, int position) {
        CollectBean collectBean = getData().get(position);
        Log.e(TAG, "onBindViewHolder: " + collectBean.toString() );
        if (isVisibility){
            h.findView(R.id.checkbox_meat).setVisibility(View.VISIBLE);
        }else {
            h.findView(R.id.checkbox_meat).setVisibility(View.GONE);
        }
        CheckBox checkBox = h.findView(R.id.checkbox_meat);
        // Checked state is taken from the bean on every bind, so a recycled row does not keep
        // another row's tick.
        // The recycled row's listener is dropped first, so setChecked does not write into the
        // bean it showed before; a tick by hand is kept in this row's bean.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(collectBean.isSelectAll());

        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            collectBean.setSelectAll(isChecked);
        });
        // The listener captures this bind's bean, so a recycled row plays its new item.
        h.findView(R.id.img_pinyin_speaker).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // map3 only gates playback: it must be non-null and parse as a URL, but the sound
                // played is the asset file named by dataId.
                if (collectBean.getMap3() != null && isURL(collectBean.getMap3())) {
                    try {
                        // The reset comes first so setDataSource is accepted even while a previous
                        // clip is loaded or playing.
                        playerReset();
                        // A missing asset makes openFd throw FileNotFoundException, an
                        // IOException, which is rethrown unchecked below.
                        AssetFileDescriptor descriptor = assets.openFd("mp3/" + collectBean.getDataId() + ".mp3");
                        // The AssetFileDescriptor overload exists from API 24, so below that the
                        // file descriptor, offset and length are passed. The player keeps its own
                        // copy of the descriptor, so ours is closed.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            mediaPlayer.setDataSource(descriptor);
                        } else {
                            mediaPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
                        }
                        descriptor.close();
                        // Playback starts in the constructor's prepared listener once loading
                        // finishes.
                        mediaPlayer.prepareAsync();
                    } catch (IOException e) {
                        throw new RuntimeException(e);
                    }
                }else {
                    ToastUtil.showToast("暂无内容");
                }

            }
        });
        Log.e(TAG, "onBindViewHolder: " + getData().get(0));
        h.setText(R.id.textView6,collectBean.getContent()); //释义
        h.setText(R.id.aftv, collectBean.getTitle());   //音标
    }

    /**
     * Returns true when java.net.URL accepts the string, which needs a protocol it knows, such as
     * http or https; a bare word such as "abc" returns false.
     */
    public boolean isURL(String inputString) {
        try {
            new URL(inputString);
            return true; // 如果成功创建URL对象，则为URL
        } catch (MalformedURLException e) {
            return false; // 如果创建失败，则不是URL
        }
    }

//    切换重置
    private void playerReset() {
        if (mediaPlayer.isPlaying()){
            mediaPlayer.stop();
        }
        mediaPlayer.reset();
    }

    /**
     * Reads only the first row's selectAll flag: 1 when set, 0 when clear, and -1 when the list is
     * empty. After setSelectAll(true) it returns 1.
     */
    public int getDeleteId(){
        if (getItemCount() > 0){
            CollectBean collectBean = getData().get(0);
            return collectBean.isSelectAll() ? 1 : 0;
        }else {
            return -1;
        }
    }

    public void delete(DeleteID i) {
        this.deleteID = i;
        // Ids are stored already quoted, so id.toString() below yields an array-like string: ids 7
        // and 9 give ["7", "9"].
        List<String> id = new ArrayList<>();
        // Today's cached list, keyed by getCurrentDate(). When it is null, the inner loop's null
        // check skips every cache update.
        List<FrenchListBean> franceData = CacheManager.loadData(mContext, getCurrentDate());
        for (int j =0 ; j < getItemCount(); j++){
            CollectBean data = getData().get(j);
            // Returns null for rows not currently attached, so those rows are taken only through
            // the selectAll branch.
            CheckBox view = (CheckBox) getViewByPosition(j, R.id.checkbox_meat);
            if (view != null && view.isChecked()) {
                CollectBean item = getItem(j);
                id.add("\"" + item.getId() + "\"");
                for (int z = 0; franceData != null && z < franceData.size(); z++){
                    // Cached entries match on id equal to the row's dataId, and the whole list is
                    // saved again after each match.
                    if (franceData.get(z).getId() == item.getDataId()){
                        franceData.get(z).setCollectState(false);
                        CacheManager.saveData(mContext,getCurrentDate(),franceData);
                    }
                }
            } else if (data.isSelectAll()){
                // A row both ticked and flagged selectAll was added once, by the tick above.
                id.add("\"" + data.getId() + "\"");
            }

        }
        Map<String, String> params = new HashMap<>();
        // With no row selected this still posts "[]".
        params.put("idList", id.toString());
        Log.e(TAG, "delete: " +id );
        post(params);
    }

    /**
     * Formats today in the device's locale as eight digits (yyyyMMdd). This is the key delete()
     * passes to CacheManager for both the read and the saves.
     */
    private static String getCurrentDate() {
        // 获取当前日期的格式化字符串
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        return sdf.format(new Date());
    }

    /**
     * Supplied to delete() and called only on a successful reply; it returns the dialog to
     * dismiss.
     */
    public interface DeleteID {
        LoadingDialog delete();
    }

    public void post(Map<String, String> params){
        // Posts to delFranceCollect. Both callbacks run later, after delete() has returned.
        VolleyUtils.getInstance(mContext).sendPostRequestWithHeaders("delFranceCollect", params, response -> {
            // 处理响应
            Log.e(TAG, "onResponse: " + response);
            JsonObject jsonObject = new Gson().fromJson(response, JsonObject.class);
            // Only code 0 counts as success. Any other code, or a network error, leaves the
            // dialog open and tells the user the delete failed.
            if (jsonObject.get(VolleyUtils.STATUS_CODE).getAsInt() == VolleyUtils.STATUS_CODE_CG) {
                deleteID.delete().dismiss();
                ToastUtil.showToast("删除成功");
            } else {
                ToastUtil.showToast("删除失败");
            }
        }, error -> {
            Log.e(TAG, "onResponse: " + error);
            ToastUtil.showToast("删除失败");
        });
    }
}
