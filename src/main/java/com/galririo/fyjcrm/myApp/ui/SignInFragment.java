/*
 * Shows one sign-in count, either the consecutive streak or the running total, taken from
 * SharedPreferencesUtils. The argument is both the label text and the switch: "连续签到" picks the
 * consecutive count, and any other value picks the total. refreshContent lets the host put a new
 * number in place later.
 */
package com.galririo.fyjcrm.myApp.ui;

import android.os.Bundle;
import android.view.View;

import com.xdlm.basemodule.BaseViewBindingFragment;
import com.galririo.fyjcrm.databinding.FragmentSignInBinding;
import com.galririo.fyjcrm.myApp.Util.SharedPreferencesUtils;

public class SignInFragment extends BaseViewBindingFragment<FragmentSignInBinding> {
    private static final String ARG_PARAM1 = "param1";
    private String mParam1;


    public SignInFragment() {
    }

    public static SignInFragment newInstance(String param1) {
        SignInFragment fragment = new SignInFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * getView() is null before the view is created and after onDestroyView, which is also when
     * binding is null. The check therefore skips the update whenever the text view is not there.
     * newTab is shown as given, followed by "天".
     */
    public void refreshContent(String newTab) {
            if (getView() != null) {
                binding.tvSignQd.setText(newTab+"天");
            }
    }
    @Override
    public void init(View contentView) {
        mParam1 = getArguments().getString(ARG_PARAM1);
        binding.textView4.setText(mParam1);
        // For example, "连续签到" shows getConsecutiveDays; any other argument shows
        // getTotalSignedDays, each followed by "天".
        if(mParam1.equals("连续签到")){
            binding.tvSignQd.setText(SharedPreferencesUtils.getConsecutiveDays(mContext)+"天");
        }else {
            binding.tvSignQd.setText(SharedPreferencesUtils.getTotalSignedDays(mContext)+"天");
        }


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // binding is cleared so the destroyed view hierarchy is not held. refreshContent is still
        // protected by its getView() check.
        binding = null;
    }
}
