/*
 * Shows two tabs of CollectFragment pages, one for each title in tabs. The pager adapter and the
 * TabLayoutMediator read the same array: its length sets the page count, and each title serves as
 * both the tab label and the argument to CollectFragment.newInstance. Banner ads are placed in
 * bottomLinearCompat.
 */
package com.galririo.fyjcrm.myApp.activity;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.xdlm.basemodule.BaseViewBindingActivity;
import com.galririo.fyjcrm.databinding.ActivityCollectBinding;
import com.galririo.fyjcrm.myApp.ui.CollectFragment;
import com.xuexiang.xui.widget.actionbar.TitleBar;

public class CollectActivity extends BaseViewBindingActivity<ActivityCollectBinding> {
    TitleBar.ImageAction imageAction;
    private TabLayoutMediator tabLayoutMediator;
    private String[] tabs = {"法语", "音标"};

    @Override
    public void init() {
        binding.tvQuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        adapter = new FragmentStateAdapter(CollectActivity.this) {
            @Override
            public Fragment createFragment(int position) {
                return CollectFragment.newInstance(tabs[position]);
            }

            @Override
            public int getItemCount() {
                return tabs.length;
            }
        };
        binding.viewPager2.setAdapter(adapter);
        // attach runs after the adapter is set on viewPager2. The lambda labels each tab with the
        // title at the same position.
        tabLayoutMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager2, (TabLayout.Tab tab, int position) -> {
            tab.setText(tabs[position]);
        });
        tabLayoutMediator.attach();
    }

    private FragmentStateAdapter adapter;

    @Override
    public LinearLayoutCompat getBannerAdBox() {
        // Gives the base activity the bottom container where it places the banner ad.
        return binding.bottomLinearCompat;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
