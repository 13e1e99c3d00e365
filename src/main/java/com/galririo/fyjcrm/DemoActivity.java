/*
 * Demo screen whose single button opens Page1Activity. It also gives the base activity the
 * layout's banner container.
 */
package com.galririo.fyjcrm;

import android.content.Intent;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.xdlm.basemodule.BaseViewBindingActivity;
import com.galririo.fyjcrm.databinding.ActDemoBinding;

public class DemoActivity extends BaseViewBindingActivity<ActDemoBinding> {
    @Override
    public void init() {
        // The exit behaviour behind the value 2 lives in the base activity.
        setBackToExit(2);
        binding.btn.setText("Btn Main");
        binding.btn.setOnClickListener(v -> startActivity(new Intent(mContext, Page1Activity.class)));
    }

    /**
     * Returns the layout's bannerBox view to the base activity.
     */
    @Override
    public LinearLayoutCompat getBannerAdBox() {
        return binding.bannerBox;
    }
}
