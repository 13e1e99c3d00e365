/*
 * Shows a JzvdStd video player with a title line below it. When the "json" extra names a known
 * asset, it also shows a list read from that asset with Gson. play is the single path that changes
 * what is shown: it is used first for the intent's extras and then for each tapped row. Back
 * presses go to the player first, and all players are released on pause.
 */
package com.galririo.fyjcrm.myApp.activity;

import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.xdlm.basemodule.BaseActivity;
import com.xdlm.basemodule.utils.LazyUtils;
import com.galririo.fyjcrm.R;
import com.galririo.fyjcrm.myApp.adapter.DetailRy;
import com.galririo.fyjcrm.myApp.entitys.JsonBean;

import java.util.List;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

/**
 * Plays the video given by the extras "videoUrl" and "title". The extra "json" names the list shown
 * below it: "home" is HomepageVideo.json, "fragment2" is 精选课程.json; tapping one plays it.
 */
public class CourseDetailActivity extends BaseActivity {
    /**
     * Both views are set in init before the first play call; play relies on them being non-null.
     */
    private JzvdStd jzVideo;
    private TextView textVideoTitle;

    @Override
    public int getContentView() {
        return R.layout.activity_course_detail;
    }

    @Override
    public void init() {
        jzVideo = findViewById(R.id.jz_video);
        textVideoTitle = findViewById(R.id.text_video_title);
        // The extras are passed on exactly as read, so a missing extra reaches the player and the
        // TextView as null.
        play(getIntent().getStringExtra("videoUrl"), getIntent().getStringExtra("title"));

        String json = getIntent().getStringExtra("json");
        // Only the values "home" and "fragment2" map to an asset. Any other value, or no extra,
        // leaves asset null and the list is never set up.
        String asset = "home".equals(json) ? "HomepageVideo.json" : "fragment2".equals(json) ? "精选课程.json" : null;
        if (asset != null) {
            // The TypeToken keeps the generic element type, so Gson builds JsonBean objects
            // instead of maps.
            List<JsonBean> list = new Gson().fromJson(LazyUtils.loadAsset(mContext, asset), new TypeToken<List<JsonBean>>() {}.getType());
            DetailRy ry = new DetailRy(R.layout.detail_item);
            RecyclerView recyclerView = findViewById(R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerView.setAdapter(ry);
            ry.setList(list);
            ry.setOnItemClickListener((adapter, view, position) -> {
                // The row's bean is read back from the adapter by position, then played in place
                // without starting a new screen.
                JsonBean bean = ry.getDetailData().get(position);
                play(bean.getVideoUrl(), bean.getTitle());
            });
        }
    }

    private void play(String videoUrl, String title) {
        jzVideo.setUp(videoUrl, title);
        textVideoTitle.setText(title);
    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress returns true when the player consumed the press, for example by leaving
        // full screen; only otherwise does the activity handle back.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing every Jzvd player when the screen pauses stops playback in the background.
        Jzvd.releaseAllVideos();
    }

    @Override
    public LinearLayoutCompat getBannerAdBox() {
        return null;
    }
}
