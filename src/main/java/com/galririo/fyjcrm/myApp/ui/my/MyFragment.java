/*
 * Runs the profile tab: initListener hooks each menu row to open a policy, feedback, about,
 * personal or collection screen, and every resume calls updateLogin to redraw the avatar, name and
 * ID. What the header shows depends first on a pay-switch flag from BaseConstants and then on the
 * saved login state.
 */
package com.galririo.fyjcrm.myApp.ui.my;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.xdlm.basemodule.BaseConstants;
import com.xdlm.basemodule.BaseViewBindingFragment;
import com.xdlm.basemodule.utils.GlideUtils;
import com.xdlm.basemodule.utils.SharedPrefUtil;
import com.galririo.fyjcrm.R;
import com.galririo.fyjcrm.databinding.FragmentMyBinding;
import com.galririo.fyjcrm.myApp.activity.AboutActivity;
import com.galririo.fyjcrm.myApp.activity.CollectActivity;
import com.galririo.fyjcrm.myApp.activity.PersonActivity;
import com.galririo.fyjcrm.myApp.activity.YhxyFanKuiDetailActivity;
import com.galririo.fyjcrm.myApp.activity.YhxyShowActivity;

public class MyFragment extends BaseViewBindingFragment<FragmentMyBinding> {

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void init(View contentView) {

        initListener();
    }
    public void initListener(){
        // The two document rows pass a title and a document string taken from BaseConstants to
        // YhxyShowActivity.start.
        binding.privacyPolicy.setOnClickListener(v -> {
            //隐私政策
            YhxyShowActivity.start(requireContext(),"隐私政策", BaseConstants.getYSZC());
        });
        binding.userProtocol.setOnClickListener(v -> {
            //用户协议
            YhxyShowActivity.start(requireContext(),"用户协议", BaseConstants.getYHXY());
        });
        binding.opinionReport.setOnClickListener(v -> {
            //意见反馈
            Intent intent = new Intent(requireContext(), YhxyFanKuiDetailActivity.class);
            startActivity(intent);
        });
        binding.aboutUs.setOnClickListener(v -> {
            //关于我们
            Intent intent = new Intent(requireContext(), AboutActivity.class);
            startActivity(intent);
        });
        binding.personalAd.setOnClickListener(v ->{
            Intent intent = new Intent(requireContext(), PersonActivity.class);
            startActivity(intent);
        });
        binding.reputation.setOnClickListener(v -> {
            startActivity(new Intent(mContext, CollectActivity.class));
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // The header is redrawn on each resume, so it reflects the saved login info as it stands
        // whenever the tab becomes visible again.
        updateLogin();
    }
    private void updateLogin() {
        // With the pay switch on, the header follows login state: when logged in it shows the
        // saved avatar, name and ID, falling back to the default icon or the app name when a field
        // is empty; when logged out it shows the default icon and the register prompt and hides
        // the ID.
        if (BaseConstants.getBaseSetInfo().getInfo().getInfo().isPaySwitch()) {
            if (SharedPrefUtil.getLoginInfo().isLogin()){
                //没有头像时使用默认头像
                if (TextUtils.isEmpty(SharedPrefUtil.getLoginInfo().getImg())){
                    GlideUtils.loadCircleBitmap(mContext, R.mipmap.icon_user, binding.imgPortrait);
                }else {
                    GlideUtils.loadCircleBitmap(mContext,SharedPrefUtil.getLoginInfo().getImg(),binding.imgPortrait);
                }
                //如果有用户名用用户名代替掉默认的
                if (TextUtils.isEmpty(SharedPrefUtil.getLoginInfo().getUserName())){
                    binding.textUserName.setText(getString(R.string.app_name));
                }else {
                    binding.textUserName.setText(SharedPrefUtil.getLoginInfo().getUserName());
                }
                //显示用户ID
                binding.tvUserId.setText("ID：" + SharedPrefUtil.getLoginInfo().getUserAlia());

                binding.tvUserId.setVisibility(View.VISIBLE);
            }else {
                //显示默认头像和默认用户昵称
                GlideUtils.loadCircleBitmap(mContext, R.mipmap.icon_user, binding.imgPortrait);
                binding.textUserName.setText("登录/注册");
                binding.tvUserId.setVisibility(View.GONE);
            }
        } else {
            // With the pay switch off, login state is not checked: the ID and app name are always
            // shown, and the avatar is not set in this branch.
            binding.tvUserId.setVisibility(View.VISIBLE);
            binding.tvUserId.setText("ID：" + SharedPrefUtil.getLoginInfo().getUserAlia());
            binding.textUserName.setText(getString(R.string.app_name));
        }
    }
}
