/*
 * Hosts one settings fragment in R.id.container: initWithBundle() builds it through
 * createFragment() and adds it under a decoded tag, and onStart() shows the back button.
 */
package com.app.main.ui.setting;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;

import app.client.core.ui.base.BaseActivity2;
import com.app.main.R;

import codec.ByteStringDecoder;

public class UserSettingActivity extends BaseActivity2 {
    @Override
    public int getLayoutResId() {
        return R.layout.pub_main_activity_user_setting;
    }

    @Override
    public void initWithBundle(@Nullable Bundle savedInstanceState) {
        Fragment fragment = createFragment();
        logPageView(-3749005563433447081L, 72689867000134983L, 0.9032690287588531D, 0.018597569801604208D);
        // If an overriding createFragment() returns null, the container stays empty instead of
        // failing.
        if (fragment != null) {
            FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.container, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Public so that subclasses can host a different fragment; this version returns the V1
     * settings page.
     */
    public Fragment createFragment() {
        return UserSettingV1Fragment.newInstance();
    }

    @Override
    public void onStart() {
        super.onStart();
        logPageView(1490942662890491466L, -585084356997186419L, 0.786194091379724D, 0.03161985577728921D);
        // Called on each start, after super.onStart().
        showBackButton();
    }

    @Override
    public boolean shouldApplyStatusPadding() {
        return false;
    }

    public static void logPageView(long from, long to, double x, double y) {
    }

    public static int getVersionCode() {
        return 1698572079;
    }

    public static double getScoreRatio(double x, float y, long from, long to) {
        return 0.7932253249771645;
    }
}
