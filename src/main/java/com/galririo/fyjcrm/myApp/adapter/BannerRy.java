/*
 * Shows each FrenchListBean as one full-size page of a banner carousel, with its three texts and a
 * page counter. One MediaPlayer, shared by every page, plays the item's audio URL. A speaker tap
 * resets that player, shows the loading dialog and prepares the URL in the background. The
 * prepared listener then hides the dialog and starts playback, and the error listener hides it and
 * shows a toast. The owner calls release() when the banner is done.
 */
package com.galririo.fyjcrm.myApp.adapter;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.xdlm.basemodule.utils.ToastUtil;
import com.xdlm.basemodule.widget.LoadingDialog;
import com.galririo.fyjcrm.databinding.BannerBinding;
import com.galririo.fyjcrm.myApp.entitys.FrenchListBean;
import com.youth.banner.adapter.BannerAdapter;

import java.io.IOException;
import java.util.List;

public class BannerRy extends BannerAdapter<FrenchListBean, BannerRy.BannerViewHolder> {

    /**
     * One player for every page, so a tap on one page stops whatever another page was playing.
     */
    private MediaPlayer mediaPlayer=new MediaPlayer();;
    private LoadingDialog loadingDialog;
    private String pinyinUri ="";

    public BannerRy(List<FrenchListBean> mDatas) {
        super(mDatas);
    }

    /**
     * Frees the shared player; it is not recreated, so call this only once no more taps can come.
     */
    public void release(){
        mediaPlayer.release();
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        BannerBinding binding  = BannerBinding.inflate(LayoutInflater.from(parent.getContext()));
        binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));

        // Each holder creation sets these listeners again on the same player, and each time with
        // the same behaviour, so the last call changes nothing.
        mediaPlayer.setOnPreparedListener(mp -> {
            loadingDialog.dismiss();
            mediaPlayer.start();
        });

        // Returning false marks the error as unhandled, so MediaPlayer then calls the completion
        // listener, which here is empty.
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            loadingDialog.dismiss();
            ToastUtil.showToast("请检查网络连接");
            return false;
        });
        mediaPlayer.setOnCompletionListener(mp -> {
        });

        // The prepared listener and the click handler both use this dialog, so it must exist
        // before any page can be clicked. One dialog serves all holders, so a later holder does
        // not replace a dialog that is showing.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(parent.getContext());
        }

        return new BannerViewHolder(binding);
    }

    @Override
    public void onBindView(BannerViewHolder holder, FrenchListBean data, int position, int size) {

        holder.binding.textView7.setText(data.getThirdLang());  //法语
        holder.binding.textView9.setText(data.getEng());   //音标
        holder.binding.textView10.setText(data.getChinese());  //中文

        // position is 0-based, so the first of 5 pages reads "1/5".
        holder.binding.tvPosition.setText((position + 1) + "/" + mDatas.size());

        //音频播放
        holder.binding.imgPinyinSpeaker.setOnClickListener(v -> {
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            try {
                loadingDialog.showLoadView();
                // setDataSource is accepted only from the idle state, and the player may still
                // hold the previous page's source, so it is reset first.
                playerReset();
                // A null or empty URL hides the dialog that was just shown and shows a toast, so
                // the dialog is never left up without a pending prepare.
                if (data.getUrl() != null && !data.getUrl().isEmpty()){
                    mediaPlayer.setDataSource(data.getUrl());
                    // prepareAsync returns at once; playback begins in the prepared listener set
                    // in onCreateHolder.
                    mediaPlayer.prepareAsync();
                }else {
                    loadingDialog.dismiss();
                    ToastUtil.showToast("暂无内容");
                }
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        });
    }

    /**
     * Keeps the binding so onBindView reaches the page's views directly.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        BannerBinding binding;

        public BannerViewHolder(BannerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

//    切换重置
    private void playerReset() {
        // stop is called only while playing, because stop in the idle state is an invalid-state
        // call; reset then returns the player from any state to idle.
        if (mediaPlayer.isPlaying()){
            mediaPlayer.stop();
        }
        mediaPlayer.reset();
    }
}
