/*
 * Shows a title bar with a back action and one SwitchCompat bound to the boolean preference under
 * KEY_PERSONAL_AD. The switch starts from the stored value, or true when nothing is stored, and
 * every toggle is saved immediately.
 */
package com.galririo.fyjcrm.myApp.activity;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;

import com.xdlm.basemodule.BaseActivity;
import com.xdlm.basemodule.utils.SharedPrefUtil;
import com.galririo.fyjcrm.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;

/**
 * Personalised-ads switch, kept in preferences.
 */
public class PersonActivity extends BaseActivity {
    /**
     * Public constant, so any other reader of this preference uses the same key.
     */
    public static final String KEY_PERSONAL_AD = "personal_ad";

    @Override
    public int getContentView() {
        return R.layout.activity_person_ad;
    }

    @Override
    public void init() {
        TitleBar bar = findViewById(R.id.title_bar);
        bar.setTitle(getString(R.string.personal_ad_cn));
        bar.setLeftClickListener(v -> onBackPressed());
        SwitchCompat switchBtn = findViewById(R.id.switch_btn);
        // setChecked runs before the listener is attached, so restoring the stored state does not
        // trigger a save.
        switchBtn.setChecked(SharedPrefUtil.getBoolean(KEY_PERSONAL_AD, true));
        switchBtn.setOnCheckedChangeListener((button, checked) -> SharedPrefUtil.saveBoolean(KEY_PERSONAL_AD, checked));
    }

    @Override
    public LinearLayoutCompat getBannerAdBox() {
        return null;
    }
}
