/*
 * Shows each PronunciationBean as a full-size banner page with its sound symbol and example. One
 * MediaPlayer, shared by all pages, plays the bundled asset mp3/<id>.mp3. A speaker tap resets the
 * player, points it at the asset and prepares it in the background, and the prepared listener
 * starts playback. The asset manager comes from the parent context in onCreateHolder, which runs
 * before any page can be tapped. release() stops and frees the player for good.
 */
package com.galririo.fyjcrm.myApp.adapter;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.xdlm.basemodule.utils.ToastUtil;
import com.galririo.fyjcrm.databinding.YbBannerBinding;
import com.galririo.fyjcrm.myApp.entitys.PronunciationBean;
import com.youth.banner.adapter.BannerAdapter;

import java.io.IOException;
import java.util.List;

public class PhoneticBannerRy extends BannerAdapter<PronunciationBean, PhoneticBannerRy.BannerViewHolder> {

    private MediaPlayer mediaPlayer=new MediaPlayer();
    private String pinyinUri ="";
    /**
     * Set in onCreateHolder, which runs before any bind and so before any click handler reads it.
     */
    private AssetManager assetManager;

    public PhoneticBannerRy(List<PronunciationBean> mDatas) {
        super(mDatas);
    }

    public void release(){
        // A player that never played is not stopped: stop() throws before it was prepared.
        if (mediaPlayer.isPlaying()){
            mediaPlayer.stop();
        }
        mediaPlayer.release();
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        YbBannerBinding binding  = YbBannerBinding.inflate(LayoutInflater.from(parent.getContext()));
        binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));

        // Set again for each holder on the one player; each call installs the same behaviour.
        mediaPlayer.setOnPreparedListener(mp -> mediaPlayer.start());

        // Returning false marks the error as unhandled, so MediaPlayer then calls the empty
        // completion listener.
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            ToastUtil.showToast("请检查网络连接");
            return false;
        });
        mediaPlayer.setOnCompletionListener(mp -> {
        });
        assetManager = parent.getContext().getAssets();
        return new BannerViewHolder(binding);
    }

    @Override
    public void onBindView(BannerViewHolder holder, PronunciationBean data, int position, int size) {
        // Symbol type and phonogram are joined with no separator.
        holder.binding.textView7.setText(data.getChartype() + data.getPhonogram());
        holder.binding.textView9.setText(data.getExample());

        //音频播放
        holder.binding.imgPinyinSpeaker.setOnClickListener(v -> {
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            try {
                // The reset comes first so setDataSource is accepted even while another page's
                // clip is loaded or playing.
                playerReset();
                // A missing asset makes openFd throw FileNotFoundException, which is rethrown
                // unchecked below.
                AssetFileDescriptor afd = assetManager.openFd("mp3/" + data.getId() + ".mp3");
                    // The AssetFileDescriptor overload exists from API 24, so below that the file
                    // descriptor, offset and length are passed. The player keeps its own copy of
                    // the descriptor, so ours is closed.
                    if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.N){
                        mediaPlayer.setDataSource(afd);
                } else {
                        mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                }
                afd.close();
                // Playback begins in the prepared listener once loading finishes.
                mediaPlayer.prepareAsync();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }

        });
    }

    /**
     * Keeps the binding so onBindView reaches the page's views directly.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        YbBannerBinding binding;

        public BannerViewHolder(YbBannerBinding binding) {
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
