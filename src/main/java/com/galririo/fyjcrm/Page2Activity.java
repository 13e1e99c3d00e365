/*
 * Last demo screen on the same layout. Its button uses an OnMultiAdClickListener rather than a
 * plain click listener and shows a toast.
 */
package com.galririo.fyjcrm;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.xdlm.basemodule.BaseViewBindingActivity;
import com.xdlm.basemodule.utils.ToastUtil;
import com.xdlm.basemodule.widget.OnMultiAdClickListener;
import com.galririo.fyjcrm.databinding.ActDemoBinding;

public class Page2Activity extends BaseViewBindingActivity<ActDemoBinding> {
    @Override
    public void init() {
        binding.btn.setText("Btn Page 2");
        // The listener is built with the activity, and taps arrive at onMultiClick; the toast
        // appears only when that callback fires.
        binding.btn.setOnClickListener(new OnMultiAdClickListener(mActivity) {
            @Override
            public void onMultiClick(View v) {
                ToastUtil.showToast("模拟点击");
            }
        });
    }

    @Override
    public LinearLayoutCompat getBannerAdBox() {
        return binding.bannerBox;
    }
}
