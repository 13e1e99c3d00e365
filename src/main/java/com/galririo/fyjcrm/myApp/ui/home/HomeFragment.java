/*
 * Drives the home tab: when the view is created it wires click handlers and fills a horizontal
 * video strip from a bundled JSON asset, and on every resume it redraws the sign-in streak and
 * today's study minutes with the number highlighted. Header taps either switch the hosting
 * activity's bottom navigation tab or start another activity. Tapping a video opens
 * CourseDetailActivity with its URL and title, tagged as coming from home.
 */
package com.galririo.fyjcrm.myApp.ui.home;

import android.content.Intent;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.xdlm.basemodule.BaseViewBindingFragment;
import com.xdlm.basemodule.utils.LazyUtils;
import com.galririo.fyjcrm.R;
import com.galririo.fyjcrm.databinding.FragmentHomeBinding;
import com.galririo.fyjcrm.myApp.Util.AppUsageTimeUtil;
import com.galririo.fyjcrm.myApp.Util.SharedPreferencesUtils;
import com.galririo.fyjcrm.myApp.activity.ClockInActivity;
import com.galririo.fyjcrm.myApp.activity.CourseDetailActivity;
import com.galririo.fyjcrm.myApp.activity.LearningFrenchActivity;
import com.galririo.fyjcrm.myApp.activity.TermsActivity;
import com.galririo.fyjcrm.myApp.adapter.HomeRy;
import com.galririo.fyjcrm.myApp.entitys.JsonBean;

import java.util.List;

public class HomeFragment extends BaseViewBindingFragment<FragmentHomeBinding> implements View.OnClickListener, OnItemClickListener {
    
    /**
     * The bottom navigation belongs to the hosting activity; it is looked up in initView and again
     * on click if still null.
     */
    BottomNavigationView bottomNavigationView;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the binding once the view is gone; initView and both resume-time setters write
        // through it, so they need a live view.
        binding = null;
    }

    @Override
    public void init(View contentView) {
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Done on every resume rather than once in init, so the streak and minutes are read again
        // each time the fragment returns to the foreground, for example after ClockInActivity
        // closes.
        setSignIn();
        setStudyTime(); 
    }

    private void initView() {
        
        binding.tvQd.setOnClickListener(this);
        binding.textView.setOnClickListener(this);
        binding.rightTextView.setOnClickListener(this);
        binding.textView2.setOnClickListener(this);
        binding.tvDaily.setOnClickListener(this);

        bottomNavigationView = requireActivity().findViewById(R.id.nav_view);

        binding.toolbar.setTitle(R.string.title_home);

        binding.ry.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,false));
        HomeRy ry = new HomeRy(R.layout.home_item);
        binding.ry.setAdapter(ry);

        String json = LazyUtils.loadAsset(requireContext(), "HomepageVideo.json");
        // Each parsed JsonBean becomes one item in the horizontal strip.
        List<JsonBean> list = new Gson().fromJson(json, new TypeToken<List<JsonBean>>() {}.getType());

        ry.addData(list);
        ry.setOnItemClickListener(this);
    }

    private void setSignIn() {
        int consecutiveDays = SharedPreferencesUtils.getConsecutiveDays(mContext);
        // Example: with 12 days the text is "签到  | 连续：12  天签到", so the digits start at index 9 and
        // end at 11.
        String text = "签到  | 连续：" + consecutiveDays + " " + " 天签到";
        SpannableString spannableString = new SpannableString(text);

        // The label prefix holds no digits, so indexOf finds the count itself and not a digit
        // elsewhere in the text.
        int startIndex = text.indexOf(String.valueOf(consecutiveDays));
        int endIndex = startIndex + String.valueOf(consecutiveDays).length();

        int colorDay = ContextCompat.getColor(getContext(), R.color.f39a66f);
        int colorHint = ContextCompat.getColor(getContext(), R.color.black);

        ForegroundColorSpan foregroundColorSpanHint = new ForegroundColorSpan(colorDay);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(colorHint);
        ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(colorHint);

        // The three spans cover the text end to end with no gap: black before the number, the
        // accent color on the number, and black after it.
        spannableString.setSpan(foregroundColorSpan, 0, startIndex, 0);
        spannableString.setSpan(foregroundColorSpanHint, startIndex, endIndex, 0);
        spannableString.setSpan(foregroundColorSpan1, endIndex, text.length(), 0);

        binding.tvQd.setText(spannableString);
    }
    public void setStudyTime(){
        Log.e("ContentValues", "setStudyTime: "+ AppUsageTimeUtil.getTodayAppUsageMinutes(getContext()) );
        int studyMinutes = AppUsageTimeUtil.getTodayAppUsageMinutes(getContext());
        // This uses the same layout as setSignIn: with 45 minutes the prefix "今日学习时长：" is 7
        // characters, so the accent span runs from 7 to 9.
        String text = "今日学习时长：" + studyMinutes + " " + " 分钟";

        SpannableString spannableString = new SpannableString(text);

        int startIndex = text.indexOf(String.valueOf(studyMinutes));
        int endIndex = startIndex + String.valueOf(studyMinutes).length();

        int colorDay = ContextCompat.getColor(getContext(), R.color.f39a66f);
        int colorHint = ContextCompat.getColor(getContext(), R.color.black);

        ForegroundColorSpan foregroundColorSpanHint = new ForegroundColorSpan(colorDay);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(colorHint);
        ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(colorHint);

        spannableString.setSpan(foregroundColorSpan, 0, startIndex, 0);
        spannableString.setSpan(foregroundColorSpanHint, startIndex, endIndex, 0);
        spannableString.setSpan(foregroundColorSpan1, endIndex, text.length(), 0);


        binding.tvXx.setText(spannableString);
    }

    @Override
    public void onClick(View v) {
        // Each case matches one view registered in initView; a click from any other view matches
        // no case and does nothing.
        switch (v.getId()) {
            case R.id.rightTextView:
                // The view is looked up again here if the field is still null, so the tab switch
                // does not dereference null.
                if (bottomNavigationView==null){
                    bottomNavigationView = requireActivity().findViewById(R.id.nav_view);
                }
                // Selecting the menu item switches the host's bottom tab, just as a user tapping
                // it would.
                bottomNavigationView.setSelectedItemId(R.id.navigation_kc);
                break;
            case R.id.textView:
                Intent intent = new Intent(mContext, LearningFrenchActivity.class);
                startActivity(intent);
                break;
            case R.id.textView2:
                if (bottomNavigationView==null){
                    bottomNavigationView = requireActivity().findViewById(R.id.nav_view);
                }
                bottomNavigationView.setSelectedItemId(R.id.navigation_ly);
                break;
            case R.id.tv_qd:
                startActivity(new Intent(mContext, ClockInActivity.class));
                break;
            case R.id.tv_daily:
                Intent intent1 = new Intent(mContext,TermsActivity.class);
                intent1.putExtra("title",mActivity.getString(R.string.daily));
                startActivity(intent1);
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        Intent intent = new Intent(mContext, CourseDetailActivity.class);
        // Items are cast back to JsonBean because the adapter hands out its data with a wildcard
        // type; position indexes that same list.
        String title = ((JsonBean) adapter.getData().get(position)).getTitle();
        intent.putExtra("videoUrl",((JsonBean) adapter.getData().get(position)).getVideoUrl());
        intent.putExtra("title",title);
        // The "json" extra marks this launch as coming from home, while the course grid sends
        // "fragment2".
        intent.putExtra("json","home");
        startActivity(intent);
    }
}
