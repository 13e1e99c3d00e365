/*
 * Shows a calendar of the days the user has clocked in, and records today's clock-in the first
 * time the screen opens each day. initView sets up the calendar, the arrow and back buttons, and a
 * two-tab pager of SignInFragment pages, then calls clockIn. clockIn checks a preferences flag. If
 * today is not yet signed, it updates the flag and the counters, stores a ClockDayBean for today
 * and rebuilds the pager so fresh fragments are created, then shows a dialog. updateClockDay reads
 * every stored day from the database and marks it on the calendar. clockIn must run after
 * tabLayoutMediator is assigned, because it detaches that mediator.
 */
package com.galririo.fyjcrm.myApp.activity;

import static android.content.ContentValues.TAG;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.xdlm.basemodule.BaseViewBindingActivity;
import com.galririo.fyjcrm.R;
import com.galririo.fyjcrm.databinding.ActivityClockInBinding;
import com.galririo.fyjcrm.myApp.Util.SharedPreferencesUtils;
import com.galririo.fyjcrm.myApp.db.LearningDatabase;
import com.galririo.fyjcrm.myApp.entitys.ClockDayBean;
import com.galririo.fyjcrm.myApp.ui.SignInFragment;
import com.galririo.fyjcrm.myApp.view.MeiZuMonthView;
import com.galririo.fyjcrm.myApp.view.MeizuWeekView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClockInActivity extends BaseViewBindingActivity<ActivityClockInBinding> implements CalendarView.OnMonthChangeListener, CalendarView.OnCalendarSelectListener, View.OnClickListener {


    @Override
    public void init() {
        // All setup happens in initView; this override adds nothing else.
        initView();
    }

    private TabLayout tabLayout = null;
    private ViewPager2 viewPager = null;
    /**
     * The length of this array sets the page count (2). Each title is used both as the tab label
     * and as the argument passed to SignInFragment.newInstance.
     */
    private String[] tabs = {"连续签到", "累计签到"};
    private FragmentStateAdapter adapter;
    private TabLayoutMediator tabLayoutMediator;

    private void initView() {
        // 获取日历控件的引用
        binding.calendarView.setWeekView(MeizuWeekView.class);
        binding.calendarView.setMonthView(MeiZuMonthView.class);
        // Built from the calendar's current date. For example, month 3 of year Y gives "Y年3月".
        // onMonthChange later replaces this text with the month being shown.
        String yearAndMonth = binding.calendarView.getCurYear() + "年" + binding.calendarView.getCurMonth() + "月";
        binding.tvDate.setText(yearAndMonth);
        binding.calendarView.setOnMonthChangeListener(this);
        binding.calendarView.setOnCalendarSelectListener(this);
        binding.ivDateLeft.setOnClickListener(this);
        binding.ivDateRight.setOnClickListener(this);
        binding.btSignIn.setOnClickListener(this);
        binding.includeTitleBar.ivLeftBack.setOnClickListener(this);

        // This first call marks the days already stored. clockIn calls it again at the end so that
        // today's new record also shows.
        updateClockDay();
        //初始化 tab
        tabLayout = binding.tabLayout;
        viewPager = binding.viewPager2;

        // Creates one SignInFragment per position, using the matching title from tabs.
        adapter = new FragmentStateAdapter(ClockInActivity.this) {
            @Override
            public Fragment createFragment(int position) {
                return SignInFragment.newInstance(tabs[position]);
            }

            @Override
            public int getItemCount() {
                return tabs.length;
            }
        };
        binding.viewPager2.setAdapter(adapter);
        // Reads the same tabs array as the adapter, so tab labels and pages stay aligned by
        // position.
        tabLayoutMediator = new TabLayoutMediator(tabLayout, viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(tabs[position]);
            }
        });
        // The adapter is set on the pager before attach, which TabLayoutMediator requires.
        tabLayoutMediator.attach();
        binding.calendarView.scrollToCurrent(true);
        clockIn();
    }

    @Override
    public LinearLayoutCompat getBannerAdBox() {
        return null;
    }

    /**
     * 月份改变时触发
     */
    @Override
    public void onMonthChange(int year, int month) {
        // The log shows the calendar's current date, not the month scrolled to; the label uses the
        // year and month parameters.
        Log.e(TAG, "onMonthChange: " + binding.calendarView.getCurYear() + "年" + binding.calendarView.getCurMonth() + "月");
        binding.tvDate.setText(year + "年" + month + "月");
    }

    /**
     * 日期超出范围时触发
     */
    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    /**
     * 日期选中时触发
     */
    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {


    }

    /**
     * 左右箭头切换月份，返回键退出页面
     */
    @Override
    public void onClick(View v) {
        // The arrows page the calendar by one month or week, animated. The title-bar back view
        // closes the screen.
        switch (v.getId()) {
            case R.id.iv_date_left:
                binding.calendarView.scrollToPre(true);
                break;
            case R.id.iv_date_right:
                binding.calendarView.scrollToNext(true);
                break;
            case R.id.iv_left_back:
                onBackPressed();
                break;
        }
    }

    /**
     * Rebuilds all calendar marks from the database. Each stored day becomes a Calendar keyed by
     * its own toString, so two records for the same date collapse into one entry. If there are no
     * records, the map passed to setSchemeDate is empty.
     */
    private void updateClockDay() {
        if (SharedPreferencesUtils.isSignedToday(mContext)) {
            binding.btSignIn.setText(R.string.isClocked);
        }
        List<ClockDayBean> allClockDay = LearningDatabase.getLearningDatabase(mContext).getClockDayDao().getAllClockDay();
        Map<String, Calendar> map = new HashMap<>();
        for (ClockDayBean clockDayBean : allClockDay) {
            // getSchemeCalendar is called twice with the same arguments: one result supplies the
            // key string, the other becomes the value.
            map.put(getSchemeCalendar(clockDayBean.getYear(), clockDayBean.getMonth(), clockDayBean.getDay()
                    , 0xFFedc56d, "签").toString(), getSchemeCalendar(clockDayBean.getYear(), clockDayBean.getMonth(), clockDayBean.getDay()
                    , 0xFFedc56d, "签"));
        }
        binding.calendarView.setSchemeDate(map);

    }

    /**
     * Sets the date, the main mark color and the text. It then adds three more schemes: an empty
     * Scheme and two green ones labelled "假" and "节". The month and week views can draw these.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(text);
        calendar.addScheme(new Calendar.Scheme());
        calendar.addScheme(0xFF008800, "假");
        calendar.addScheme(0xFF008800, "节");
        return calendar;
    }

    /**
     * Inflates R.layout.dialog_qd into an AlertDialog. The view with id back_dialog dismisses it.
     */
    private void dialogQd() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_qd, null);
        builder.setView(inflate);
        final AlertDialog dialog = builder.create();
        inflate.findViewById(R.id.back_dialog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // The transparent window background lets only the inflated layout show. setLayout runs
        // after create, so the window exists, and makes the dialog full width with its height
        // wrapping the content.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);//调节dialog大小
        dialog.show();

    }


    /**
     * The isSignedToday check makes the counter updates, the insert and the dialog happen at most
     * once per day. Later visits only relabel the button.
     */
    private void clockIn() {
        if (SharedPreferencesUtils.isSignedToday(mContext)) {
            binding.btSignIn.setText(R.string.isClocked);
        } else {
            SharedPreferencesUtils.markSignedToday(mContext);
            SharedPreferencesUtils.updateConsecutiveDays(mContext);
            SharedPreferencesUtils.incrementTotalSignedDays(mContext);

            ClockDayBean clockDayBean = new ClockDayBean();
            // The record takes the calendar's current (today's) date, not a date the user
            // selected.
            clockDayBean.setYear(binding.calendarView.getCurYear());
            clockDayBean.setMonth(binding.calendarView.getCurMonth());
            clockDayBean.setDay(binding.calendarView.getCurDay());
            LearningDatabase.getLearningDatabase(mContext).getClockDayDao().insertClockDay(clockDayBean);
            // The old mediator is detached before the pager gets a new adapter. The new adapter
            // creates new SignInFragment instances, which are built after the counters above have
            // changed.
            tabLayoutMediator.detach();
            tabLayoutMediator = null;
            adapter = new FragmentStateAdapter(ClockInActivity.this) {
                @Override
                public Fragment createFragment(int position) {
                    return SignInFragment.newInstance(tabs[position]);
                }

                @Override
                public int getItemCount() {
                    return tabs.length;
                }
            };
            binding.viewPager2.setAdapter(adapter);
            tabLayoutMediator = new TabLayoutMediator(tabLayout, viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
                @Override
                public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                    tab.setText(tabs[position]);
                }
            });
            tabLayoutMediator.attach();
            dialogQd();

        }
        // Runs in both branches, so the button label and the marks are refreshed whether or not a
        // new day was just stored.
        updateClockDay();
    }
}
