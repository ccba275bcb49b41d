/*
 * Shows a one-time, two-step guide for setting a call show and reports back to the screen that
 * launched it through the activity result. The static launchers check a saved flag and start the
 * guide only when that flag is not 1. initWithBundle sets the flag as soon as the guide opens, so
 * later checks skip it. The first button fetches an A/B value that either reveals the second step
 * or ends the guide with result code 1000. The second step may run a countdown that ends the guide
 * the same way, and Back is blocked, so the guide is left through its buttons or the countdown.
 */
package dialer.library.callshow.ui.guide;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.cache2.DialerCache;
import app.dialer.config.DialerWithdrawConfigManager;
import app.client.core.ui.base.BaseActivity2;
import app.sdk2.ServiceLocator;

import cn.app_dialer.library.R;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class DetailGuideActivity extends BaseActivity2 {

    private TextView skipView;

    private CountDownTimer countDownTimer;
    /**
     * Remaining countdown time in milliseconds. It stays 0 until the countdown path in
     * onAbTestResult sets it, and it is kept across a pause so onResume can restart from where the
     * countdown stopped.
     */
    private long countdownMillis = 0;
    private TextView tipsView;
    private String hintText = "点击下方按钮，设为来电秀吧";

    @Override
    public int getLayoutResId() {
        return R.layout.pub_call_show_activity_show_detail_guide;
    }

    @Override
    public void initWithBundle(Bundle bundle) {
        skipView = findViewById(R.id.tv_skip);
        tipsView = findViewById(R.id.tv_tips);
        // Marks the guide as shown as soon as it opens, before the user does anything, so
        // startGuideIfNeeded and startGuideFromFragment will not launch it again even if the user
        // skips it.
        QfqPreferencesUtil.putInt(getApplicationContext(), "show_video_ring_detail_guide", 1);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn01), this::onFirstButtonClick);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn02), this::onSecondButtonClick);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_skip), this::onSkipClick);
    }
    private void onSkipClick() {

        finish();
    }
    private void onFirstButtonClick() {

        // When this flag is off, the guide closes without setting a result, so the caller does not
        // receive the 1000 result code.
        if (DialerCache.useLocalCache) {
            ServiceLocator.getConfigService().fetchAbTest("ABTEST_4_SHOW_DIALER_DETAIL_GUIDE", this::onAbTestResult);
        } else {
            finish();
        }
    }
    private void onAbTestResult(String value) {
        // An empty value or "twoPages" moves on to the second step; any other value ends the guide
        // at once with result 1000.
        if (TextUtils.isEmpty(value) || "twoPages".equals(value)) {

            findViewById(R.id.step_1).setVisibility(View.GONE);
            findViewById(R.id.step_2).setVisibility(View.VISIBLE);
            if (ServiceLocator.getSdkInfo() != null && ServiceLocator.getSdkInfo().isEnabled()) {
                if (DialerWithdrawConfigManager.getInstance().isHelpSettingDialer()) {
                    countdownMillis = 5000;//倒计时5秒
                    startCountDown();
                    // INVISIBLE rather than GONE hides skip during the countdown but keeps its
                    // place in the layout.
                    skipView.setVisibility(View.INVISIBLE);
                    return;
                }
            }
            // Without an enabled SDK and the dialer-help setting, no countdown runs and the user
            // may skip.
            skipView.setVisibility(View.VISIBLE);
        } else {
            finishWithResult();
        }
    }

    private void onSecondButtonClick() {
        finishWithResult();
    }

    private void finishWithResult() {
        // Result code 1000 is what callers receive when the guide completes through the second
        // button, a test value other than twoPages, or the end of the countdown.
        setResult(1000);
        finish();
    }

    /**
     * The empty body swallows the Back press, and onKeyDown also consumes KEYCODE_BACK, so Back
     * does not close the guide.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    /**
     * 判断是否需要跳转至引导页面
     *
     * @param activity 当前所在页面
     * @param requestCode 当前页面标志
     * @return 是否已展示过引导页
     */
    public static boolean startGuideIfNeeded(Activity activity, int requestCode) {
        // Returns false when it launches the guide now and true when the flag shows the guide was
        // already shown. The caller gets the outcome later in onActivityResult with the given
        // requestCode.
        int isShow = QfqPreferencesUtil.getInt(activity, "show_video_ring_detail_guide", 0);
        if (isShow != 1) {

            Intent intent = new Intent(activity, DetailGuideActivity.class);
            activity.startActivityForResult(intent, requestCode);
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            return false;
        } else {
            return true;
        }
    }

    /**
     * 判断是否需要跳转至引导页面
     *
     * @param fragment Fragment当前所在页面
     * @param requestCode 当前Fragment标志
     * @return 是否已展示过引导页
     */
    public static boolean startGuideFromFragment(Fragment fragment, int requestCode) {
        int isShow = QfqPreferencesUtil.getInt(fragment.getContext(), "show_video_ring_detail_guide", 0);
        if (isShow != 1) {
            Intent intent = new Intent(fragment.getContext(), DetailGuideActivity.class);
            // Started through the fragment so the result comes back to it; unlike the Activity
            // variant, no fade transition is set.
            fragment.startActivityForResult(intent, requestCode);
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Disables the exit animation for every path that finishes the guide.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(countDownTimer != null){
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode==KeyEvent.KEYCODE_BACK){
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancelling on pause leaves countdownMillis at the last ticked value, so onResume starts
        // a fresh timer from it; for example, paused at 3200 ms, it resumes as a new 3200 ms
        // countdown.
        if(countDownTimer != null){
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (countdownMillis > 0) {
            startCountDown();
        }
    }

    // 开启计时
    private void startCountDown() {
        countDownTimer = new CountDownTimer(countdownMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                countdownMillis = millisUntilFinished;
                // Shows whole seconds rounded up: 4999 ms gives 4 + 1 = 5s, and 999 ms gives 0 + 1
                // = 1s.
                tipsView.setText(hintText + "(" + (countdownMillis / 1000 + 1) + "s)");
            }

            @Override
            public void onFinish() {
                finishWithResult();
            }
        };

        try {
            countDownTimer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
