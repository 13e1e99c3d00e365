/*
 * Shows pronunciation entries fetched from the network in two synced views: a banner pager and a
 * vertical RecyclerView. init starts the request first, then sets up the toolbar, the list layout,
 * the previous/next buttons and a page listener. Both adapters are built only in the success
 * callback, so ry and ryBanner stay null until data arrives. Choosing a banner page highlights and
 * scrolls to the matching row, and tapping a row highlights it and moves the banner. onDestroy
 * records the app close and releases the banner adapter.
 */
package com.galririo.fyjcrm.myApp.ui.phonetic;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xdlm.basemodule.BaseViewBindingFragment;
import com.xdlm.basemodule.request.BaseObserver;
import com.xdlm.basemodule.utils.ToastUtil;
import com.galririo.fyjcrm.R;
import com.galririo.fyjcrm.databinding.FragmentPhoneticBinding;
import com.galririo.fyjcrm.http.MyHttpRetrofit;
import com.galririo.fyjcrm.myApp.Util.AppUsageTimeUtil;
import com.galririo.fyjcrm.myApp.adapter.PhoneticBannerRy;
import com.galririo.fyjcrm.myApp.adapter.PhoneticRy;
import com.galririo.fyjcrm.myApp.adapter.onItemClick;
import com.galririo.fyjcrm.myApp.entitys.PronunciationBean;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.List;

public class PhoneticFragment extends BaseViewBindingFragment<FragmentPhoneticBinding> implements View.OnClickListener {

    private LinearLayoutManager linearLayoutManager; // 获取LinearLayoutManager

    private PhoneticRy ry;
    private PhoneticBannerRy ryBanner;
    private boolean isMove = false;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing binding lets the network callback in getData see that the view is gone and
        // return early.
        binding = null;
    }

    @Override
    public void init(View contentView) {
        // The request is asynchronous, so the views below are configured before any adapter is
        // attached.
        getData();
        binding.toolbar.setTitle(R.string.ly);
        linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        binding.ry.setLayoutManager(linearLayoutManager);
        binding.upper.setOnClickListener(this);
        binding.next.setOnClickListener(this);
        binding.banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // 同步列表的选中项和滚动位置
                ry.onItemClick(position);
                // Keeps the row for the shown banner page on screen, e.g. page 5 brings row 5 into
                // view.
                binding.ry.scrollToPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void getData() {
        MyHttpRetrofit.getFrancePronunciation(new BaseObserver<List<PronunciationBean>>() {
            @Override
            public void onSuccess(List<PronunciationBean> pronunciationBeans) {
                // The view is gone if the user left before the answer came
                if (binding == null) {
                    return;
                }

                ryBanner = new PhoneticBannerRy(pronunciationBeans);

                binding.banner.setAdapter(ryBanner);

                // The click callback reads ry, which is assigned by this statement before any row
                // can be tapped.
                ry = new PhoneticRy(pronunciationBeans, new onItemClick() {
                    @Override
                    public void onClick(int position, View view) {
                        //改变recyclerview中被选中view的背景颜色
                        ry.onItemClick(position);
                        binding.banner.setCurrentItem(position);
                    }
                }, mContext);
                binding.ry.setAdapter(ry);
            }

            @Override
            public void onFailure(int code, Throwable e) {
                // On failure only a toast is shown, and no adapter is attached.
                ToastUtil.showToast("请检查网络连接");
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.next) {
            // Moves the banner one page forward from the current one, e.g. page 2 goes to 3.
            binding.banner.setCurrentItem(binding.banner.getCurrentItem() + 1);
        } else if (id == R.id.upper) {
            // Moves the banner one page back from the current one.
            binding.banner.setCurrentItem(binding.banner.getCurrentItem() - 1);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppUsageTimeUtil.recordAppClose(mContext);
        // ryBanner is still null if the data never arrived.
        if (ryBanner != null) {
            ryBanner.release();
        }
    }
}
