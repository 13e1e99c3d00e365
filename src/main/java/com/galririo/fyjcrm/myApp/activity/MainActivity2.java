/*
 * Main screen that hosts a bottom navigation bar with four top-level destinations, using the
 * Navigation component and the support action bar. init applies the XUI theme and sets the toolbar
 * as the action bar before linking the NavController to both the action bar and the bottom bar. It
 * then starts a login request and saves the returned LoginBean. The app close is recorded when the
 * activity is destroyed.
 */
package com.galririo.fyjcrm.myApp.activity;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;
import com.xdlm.basemodule.BaseViewBindingActivity;
import com.xdlm.basemodule.mode.LoginBean;
import com.xdlm.basemodule.request.BaseObserver;
import com.xdlm.basemodule.utils.SharedPrefUtil;
import com.galririo.fyjcrm.R;
import com.galririo.fyjcrm.databinding.ActivityMain2Binding;
import com.galririo.fyjcrm.http.MyHttpRetrofit;
import com.galririo.fyjcrm.myApp.Util.AppUsageTimeUtil;
import com.xuexiang.xui.XUI;

public class MainActivity2 extends BaseViewBindingActivity<ActivityMain2Binding> {


    @Override
    public void init() {
        XUI.initTheme(this);
        setSupportActionBar(binding.toolbar);
        setBackToExit(2);
        BottomNavigationView navView = findViewById(R.id.nav_view);
        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        AppBarConfiguration appBarConfiguration = new AppBarConfiguration.Builder(
                R.id.navigation_home, R.id.navigation_kc, R.id.navigation_ly, R.id.navigation_wd)
                .build();

        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment_activity_main2);
        // Because all four menu ids are listed as top-level destinations in appBarConfiguration,
        // the action bar shows no Up arrow on any of them.
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration);
        NavigationUI.setupWithNavController(binding.navView, navController);
        // Shows text labels on every bottom item, not only the selected one.
        binding.navView.setLabelVisibilityMode(NavigationBarView.LABEL_VISIBILITY_LABELED);
        // The result is saved only on success. A failure is ignored, leaving any previously stored
        // login info unchanged.
        MyHttpRetrofit.userLogin(new BaseObserver<LoginBean>() {
            @Override
            public void onSuccess(LoginBean loginBean) {
                SharedPrefUtil.saveLoginInfo(loginBean);
            }

            @Override
            public void onFailure(int errorCode, Throwable throwable) {

            }
        });
    }

    @Override
    public LinearLayoutCompat getBannerAdBox() {
        return binding.bottomLinearCompat;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, so the close is recorded each time this activity is
        // destroyed.
        AppUsageTimeUtil.recordAppClose(this);
    }
}
