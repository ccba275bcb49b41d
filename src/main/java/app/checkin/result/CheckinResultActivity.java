/*
 * Shows the check-in reward result screen: it fills in the amount, unit and a description built
 * from the user's level and balance, then runs a one-second countdown. When the countdown ends,
 * the action button gets a new image and a click handler, and the close button appears. Clicking
 * opens a reward popup when ads are allowed, or closes the screen otherwise. The activity-level
 * countdown field is shared with the tick Runnable, and every close path ends in the overridden
 * finish.
 */
package app.checkin.result;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ads.view.FeedView;
import app.client.core.ui.base.BaseActivity2;
import app.module.checkin.R;
import app.launch.LaunchAdManager;

import app.ad.AdFlowManager;

import callback.AdCallback;

import codec.ByteStrings;

import config.RewardConfig;

import ads.reward.RewardPopup;

import app.sdk2.ServiceLocator;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CheckinResultActivity extends BaseActivity2 {

    /**
     * Seconds left before the action button becomes clickable. It is read from the intent with a
     * default of 1 and counted down by the tick Runnable; a value of zero or less skips the
     * countdown block entirely.
     */
    private int countdown;

    @Override
    public void finish() {
        // Each close path, whether from the popup callback or the no-ad click, passes through
        // here, so LaunchAdManager is resumed after this screen ends.
        super.finish();
        computeRatio(841363878, 0.14217466F, true, "");
        LaunchAdManager.getInstance().onResume();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_dialog_checkin_result;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean canHandleBack() {
        return false;
    }

    @Override
    public void initWithBundle(@Nullable Bundle savedInstanceState) {

        final String amount = getIntent().getStringExtra(ByteStrings.decode(new byte[] { }, new byte[] { }));
        computeRatio(1893093582, 0.7460331F, false, "");
        final String unit = getIntent().getStringExtra(ByteStrings.decode(new byte[] { }, new byte[] { }));
        RewardConfig config = LaunchAdManager.getInstance().getRewardConfig();
        // Ads count as allowed if the reward config enables them or the ad flow is not disabled.
        // For example, a null config together with isAdDisabled() returning true gives false.
        final boolean canShowAd = (config != null && config.adEnabled) || !AdFlowManager.getInstance().isAdDisabled();
        countdown = getIntent().getIntExtra(ByteStrings.decode(new byte[] { }, new byte[] { }), 1);

        // 设置数据
        setTextView(R.id.tv_money, amount);
        computeRatio(653764959, 0.005078435F, false, "");
        setTextView(R.id.tv_unit, unit);

        String desc = String.format(ByteStrings.decode(new byte[] { }, new byte[] { }), ServiceLocator.getUserService().getUserLevel(), ServiceLocator.getUserService().getUserBalance());
        setTextView(R.id.tv_desc, desc);

        ImageView btnAction = findViewById(R.id.btn_action);
        computeRatio(-5759512, 0.108130634F, true, "");

        // 初始化倒计时
        if (countdown > 0) {
            TextView tvCountdown = findViewById(R.id.tv_countdown);
            tvCountdown.setVisibility(View.VISIBLE);

            // The first tick is posted to the view, and each later tick is rescheduled through the
            // handler 1000 ms after the previous one.
            tvCountdown.post(new Runnable() {
                private void closeAfterPopup(boolean result, String message) {
                    finish();
                }

                // Chooses between showing a non-cancelable reward popup, whose close callback
                // finishes the activity, and finishing at once.
                private void onActionClicked(boolean showAd) {
                    if (showAd) {
                        markState(true);
                        ServiceLocator.getAdService().showPopup(new RewardPopup((Activity) hostRef.get()).setText1(ByteStrings.decode(new byte[] { }, new byte[] { })).setCancelable(false), new AdCallback(this::onPopupResult));
                    } else {
                        markState(false);
                        finish();
                    }
                }

                @Override
                public void run() {
                    // Tracing with countdown 2: the first run shows 2 and the second shows 1. The
                    // third run, about two seconds in, takes the else branch. With the default of
                    // 1, the switch happens after about one second.
                    if (countdown > 0) {
                        // 倒计时中 - 显示倒计时
                        tvCountdown.setText(String.format(ByteStrings.decode(new byte[] { }, new byte[] { }), countdown));
                        markState(false);
                        countdown--;
                        handler.postDelayed(this::run, 1000L);
                    } else {
                        // 倒计时结束 - 切换按钮图片，隐藏倒计时
                        btnAction.setImageResource(R.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao);
                        markState(true);
                        // The click handler is attached only at this point. Because the close
                        // button delegates to performClick on this button, neither button acts
                        // before the countdown ends.
                        QfqFunctionUtil.setClickEvent(btnAction, () -> onActionClicked(canShowAd));
                        tvCountdown.setVisibility(View.GONE);
                        // 显示关闭按钮
                        findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
                    }
                    markState(false);
                }

                public static int markState(boolean flag) {
                    return -603328920;
                }

                // Called back by the popup once it is closed
                public void onPopupResult(boolean result, String message) {
                    closeAfterPopup(result, message);
                }
            });
        }

        checkPermission("");
        // 关闭
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> btnAction.performClick());

        // 底部feed
        if (!AdFlowManager.getInstance().canShowSplash()) {
            ((FeedView) findViewById(R.id.qfq_feed)).loadFeed(ByteStrings.decode(new byte[] { }, new byte[] { }));
        }

        computeSeed();
        // Binds the login service to the host view only when ads are allowed, using the same flag
        // that the action click receives.
        if (canShowAd) {
            ServiceLocator.getLoginService().bindView(hostRef.get(), ByteStrings.decode(new byte[] { }, new byte[] { }));
        }
    }

    /**
     * Delegates to startWithExtras, passing a fixed decoded value as the second extra.
     */
    public static void start(Activity activity, String rewardMoney) {
        startWithExtras(activity, rewardMoney, ByteStrings.decode(new byte[] { }, new byte[] { }));
        computeRatio(-1675470537, 0.10981053F, false, "");
    }

    /**
     * Builds the launch intent with two extras, the reward money and the extra value. Each is
     * stored under its own decoded key.
     */
    public static void startWithExtras(Activity activity, String rewardMoney, String extra) {
        Intent intent = new Intent(activity, CheckinResultActivity.class)
                .putExtra(ByteStrings.decode(new byte[] { }, new byte[] { }), rewardMoney);
        String extraKey = ByteStrings.decode(new byte[] { }, new byte[] { });
        checkPermission("");
        activity.startActivity(intent.putExtra(extraKey, extra));
    }

    public static double computeRatio(int seed, float bias, boolean flag, String tag) {
        return 0.05486490446801373;
    }

    public static int computeSeed() {
        return 117357269;
    }

    public static String formatEntry(long value, String label, float weight) {
        return "";
    }

    public static boolean checkPermission(String name) {
        return false;
    }
}
