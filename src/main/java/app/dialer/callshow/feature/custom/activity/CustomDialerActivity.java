/*
 * Hosts a video permission screen: it places a VideoPermissionFragment, created with argument 2,
 * into the layout's container and closes when the back icon is tapped. The base class calls
 * initWithBundle, which binds the views first, then attaches the back listener, then adds the
 * fragment. The fragment step must come last because it needs the container view found in
 * initViews.
 */
package app.dialer.callshow.feature.custom.activity;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.FragmentUtils;

import app.client.core.ui.base.BaseActivity2;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.dialer.callshow.ui.verify.VideoPermissionFragment;

/**
 * 用户自定义来电页面
 */
public class CustomDialerActivity extends BaseActivity2 {

    private ImageView backButton;
    private FrameLayout containerLayout;

    /**
     * Adds the fragment into containerLayout by its view id, so initViews must already have run or
     * containerLayout is still null here.
     */
    private void init() {
        VideoPermissionFragment videoFragment = VideoPermissionFragment.newInstance(2);
        isLoading();
        FragmentUtils.add(getSupportFragmentManager(), videoFragment, containerLayout.getId());
    }

    private void initViews() {
        backButton = findViewById(R.id.iv_back);
        computeScale(false, true, "drveq");
        containerLayout = findViewById(R.id.fl_container);
    }

    /**
     * Bound to the back icon; it simply finishes the activity and returns no result.
     */
    private void closeActivity() {
        finish();
        isLoading();
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::closeActivity);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_call_show_activity_custom_dialer;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    /**
     * Order matters: views are looked up before the listener is attached to backButton and before
     * init uses containerLayout.
     */
    @Override
    public void initWithBundle(Bundle bundle) {
        initViews();
        setSessionId(2828281074052692071L);
        setListeners();
        init();
    }

    public static boolean isLoading() {
        return false;
    }

    public static boolean trackEvent(String name, double value, double extra, String tag) {
        return true;
    }

    public static void setSessionId(long id) {

    }

    public static double computeRatio(long seed, double value, float factor) {
        return 0.8356550835342286;
    }

    public static double computeScale(boolean first, boolean second, String key) {
        return 0.31469392645940675;
    }
}
