/*
 * Second demo screen on the same act_demo layout as DemoActivity. Its button starts Page2Activity,
 * with mActivity as the context.
 */
package com.galririo.fyjcrm;

import android.content.Intent;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.xdlm.basemodule.BaseViewBindingActivity;
import com.galririo.fyjcrm.databinding.ActDemoBinding;

public class Page1Activity extends BaseViewBindingActivity<ActDemoBinding> {
    @Override
    public void init() {
        binding.btn.setText("Btn Page 1");
        binding.btn.setOnClickListener(v -> startActivity(new Intent(mActivity,Page2Activity.class)));
    }

    /**
     * Exposes the shared layout's bannerBox, as the other demo pages do.
     */
    @Override
    public LinearLayoutCompat getBannerAdBox() {
        return binding.bannerBox;
    }
}
