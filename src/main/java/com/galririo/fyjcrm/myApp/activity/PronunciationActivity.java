/*
 * Shows a swipeable banner of FrenchListBean items passed in through the intent. It opens at the
 * index given by the "position" extra. Two text views step the banner back or forward one page.
 * BannerRy is released each time the screen stops, and the app close is recorded on destroy.
 */
package com.galririo.fyjcrm.myApp.activity;

import static android.content.ContentValues.TAG;

import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.xdlm.basemodule.BaseViewBindingActivity;
import com.galririo.fyjcrm.R;
import com.galririo.fyjcrm.databinding.ActivityPronunciationBinding;
import com.galririo.fyjcrm.myApp.Util.AppUsageTimeUtil;
import com.galririo.fyjcrm.myApp.adapter.BannerRy;
import com.galririo.fyjcrm.myApp.entitys.FrenchListBean;

import java.util.ArrayList;

public class PronunciationActivity extends BaseViewBindingActivity<ActivityPronunciationBinding> implements View.OnClickListener {
    private BannerRy ry;

    @Override
    public void init() {
        binding.toolbar.setOnClickListener(view -> onBackPressed());
        // The list comes from the "data" parcelable extra. position falls back to 0 when the
        // "position" extra is absent.
        ArrayList<FrenchListBean> list = getIntent().getParcelableArrayListExtra("data");
        int position = getIntent().getIntExtra("position", 0);
        Log.e(TAG, "init: " + list.get(position));
        ry = new BannerRy(list);
        binding.banner.setAdapter(ry);
        // Jumps to the tapped item after the adapter is set, so the index refers to the loaded
        // list.
        binding.banner.setCurrentItem(position);
        binding.textStroke.setOnClickListener(this);
        binding.textWrite.setOnClickListener(this);
    }

    @Override
    public LinearLayoutCompat getBannerAdBox() {
        return binding.bottomLinearCompat;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppUsageTimeUtil.recordAppClose(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // release runs on every onStop, not only when the screen is destroyed, so it is also
        // called whenever the screen goes to the background.
        ry.release();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.text_stroke) {
            // text_stroke moves one page back and text_write one page forward, relative to the
            // banner's current item.
            binding.banner.setCurrentItem(binding.banner.getCurrentItem() - 1);
        } else if (id == R.id.text_write) {
            binding.banner.setCurrentItem(binding.banner.getCurrentItem() + 1);
        }

    }
}
