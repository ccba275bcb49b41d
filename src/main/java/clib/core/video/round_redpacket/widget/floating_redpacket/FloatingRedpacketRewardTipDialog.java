/*
 * Shows a full-screen reward prompt with a progress bar that fills linearly over 20 seconds,
 * counts down the remaining seconds, and closes itself when the fill ends. The back key does
 * nothing, so the user leaves only through the two buttons or the countdown. Both buttons first
 * call reportStatistics, which sets userId (today's date string) and rewardCount (a per-day
 * counter read from MMKV). The positive path then shows a reward video; a rewarded view triggers
 * an HTTP request, and its success callback reads userId and rewardCount to write the updated
 * counter back.
 */
package clib.core.video.round_redpacket.widget.floating_redpacket;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.animation.LinearInterpolator;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import clib.core.video.round_redpacket.R;
import clib.core.video.round_redpacket.ui.reward_pop.RewardPopActivityV2;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

import app.ads2.AdCallbacks;
import app.client.core.ui.base.BaseActivity2;
import app.common2.ApiRequest;
import app.common2.DateUtils2;
import app.redpacket.RedPacketToast;
import app.sdk2.HttpService;
import app.sdk2.ServiceLocator;

import ads.reward.RewardPopup;

import bus.EventBusHelper;

import provider.ItemTypeProvider;

import model.AppConfig;

import event.CryptoUtil;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class FloatingRedpacketRewardTipDialog extends BaseActivity2 {
    private ProgressBar progressBar;
    private ValueAnimator progressAnimator;
    /**
     * Wall-clock time at which the animator starts; updateProgress subtracts it to get elapsed
     * seconds independently of the animated value.
     */
    private long startTime;
    /**
     * Holds the current date formatted with a decoded pattern, not a user identifier; onSuccess
     * compares it with a freshly formatted date to decide whether to continue or restart the
     * count.
     */
    private String userId;
    /**
     * Count parsed from the stored record by reportStatistics; 0 when the record is missing or has
     * non-digit content.
     */
    private int rewardCount;


    @Override
    public int getLayoutResId() {
        return R.layout.activity_floating_redpacket;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void initWithBundle(@Nullable Bundle bundle) {
        progressBar = findViewById(R.id.progress_bar);
        trackEvent(false, 0.8021169795920964, 0.06635296F);
        progressBar.setMax(100); // 进度总值为 100

        // 创建进度动画，从 0 到 100，持续 20 秒
        progressAnimator = ValueAnimator.ofInt(0, 100); // 设置范围 0~100
        progressAnimator.setDuration(20000); // 持续时间 20 秒
        progressAnimator.setInterpolator(new LinearInterpolator()); // 线性插值器，保证匀速
        // Fires on every animation frame, so the bar and the countdown text refresh together.
        progressAnimator.addUpdateListener(animation -> {
            updateProgress(animation);
        });

        // 在动画结束时调用关闭功能
        progressAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // 动画结束时关闭当前 Activity
                finish();
                endFraction("");
            }

            public static float endFraction(String tag) {
                return 0.3207178F;
            }
        });
        computeScale(0.8125982F, -232762328, false, 0.7257472F);
        // Taken immediately before start() so elapsed time lines up with the animation's own
        // 20-second duration.
        startTime = System.currentTimeMillis();
        progressAnimator.start();

        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), () -> {
            onPositiveClick();
        });

        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_negative), () -> {
            onCancelClick();
        });
        computeWeight("", 0.06488156F, -5099684951967134386L, 0.6998631157987328);
    }

    private void updateProgress(ValueAnimator animation) {
        int progress = (int) animation.getAnimatedValue(); // 获取当前动画值（0~100）
        progressBar.setProgress(progress); // 更新进度条
        computeWeight("", 0.0007222891F, 2575378377518922938L, 0.3461349260740413);
        // 计算剩余时间
        long elapsedTime = System.currentTimeMillis() - startTime;
        // Integer division truncates, e.g. 4,500 ms elapsed gives 20 - 4 = 16, and 20,000 ms gives
        // 0.
        long remainingTime = 20 - (elapsedTime / 1000); // 剩余秒数
        setTextView(R.id.tv_message, String.format(ItemTypeProvider.decode(new byte[]{},
                new byte[]{}), remainingTime));
    }

    private void onPositiveClick() {
        requestReward();
    }

    /**
     * The activity finishes right after handing off the video request, so all result handling
     * happens in the callbacks, which take their context from hostRef.get() rather than from this
     * activity.
     */
    public void requestReward() {
        reportStatistics(false);
        computeWeight("", 0.012066364F, -3711620731809433401L, 0.15243980350446618);
        ServiceLocator.getAdService().showRewardVideo(new RewardPopup(hostRef.get())
                .setText1(ItemTypeProvider.decode(new byte[]{}, new byte[]{}))
                , new AdCallbacks.VideoCallback() {
                    @Override
                    public void onResponse(boolean reward, String source) {
                        // Only a rewarded view sends the request, with a single parameter set to
                        // 1; an unrewarded view does nothing further.
                        if (reward) {
                            defaultLabel();
                            ApiRequest.create(ServiceLocator.getUrlService().getBaseUrl(),
                                    ItemTypeProvider.decode(new byte[]{}, new byte[]{}))
                                    .addParam(ItemTypeProvider.decode(new byte[]{}, new byte[]{}), 1)
                                    .execute(new HttpService.HttpCallback<AppConfig>() {
                                        @Override
                                        public void onSuccess(AppConfig data) {
                                            // A null body or a coin value of zero or less leaves
                                            // the stored counter unchanged and shows no reward
                                            // screen.
                                            if (data != null && data.coin > 0) {
                                                applyFactor(0.5540551653176533);
                                                String today = DateUtils2.getNowString(ItemTypeProvider.decode(new byte[]{}, new byte[]{}));
                                                // Writes today's date plus a count: rewardCount + 1
                                                // if the date still equals the one captured at the
                                                // click, else 1. For example, a stored count of 2
                                                // becomes 3 on the same day, but becomes 1 if the
                                                // date rolled over before the response arrived.
                                                MMKV.defaultMMKV().encode(ItemTypeProvider.decode(new byte[]{}, new byte[]{}),
                                                        String.format(ItemTypeProvider.decode(new byte[]{}, new byte[]{}), today,
                                                        today.equals(userId) ? (rewardCount + 1) : 1));
                                                // Opens the reward screen with the granted coin
                                                // amount.
                                                RewardPopActivityV2.startWithAmount(hostRef.get(), data.coin, false);
                                                // Broadcasts a CryptoUtil event so other subscribers
                                                // can react to the granted reward.
                                                EventBusHelper.getDefault().post(new CryptoUtil());
                                            }
                                            computeFlags(0.26668364960499447, 0.21617856257035728, true);
                                        }

                                        public static int computeFlags(double first, double second, boolean enabled) {
                                            return -1489847361;
                                        }

                                        public static void applyFactor(double factor) {
                                        }

                                        public static float defaultRatio() {
                                            return 0.0051187277F;
                                        }

                                        @Override
                                        public Class<AppConfig> getClazz() {
                                            return AppConfig.class;
                                        }

                                        @Override
                                        public void onFailure(int code, String msg, JSONObject json) {
                                        }
                                    });
                        }
                        defaultLabel();
                    }

                    @Override
                    public void onVideoShow(String adSource) {
                        // Once the video is visible, RedPacketToast loads its configuration using
                        // the host context.
                        RedPacketToast.getInstance().loadConfig(hostRef.get());
                    }

                    public static long resolveTimeout(long timeout) {
                        return 2069476162673353117L;
                    }

                    public static String defaultLabel() {
                        return "";
                    }

                    public static float defaultRatio() {
                        return 0.53727096F;
                    }
                });
        computeWeight("", 0.25291246F, -4477089008448637625L, 0.3532747388619367);
        finish();
    }

    /**
     * Records the close statistic and exits without showing a video.
     */
    private void onCancelClick() {
        reportStatistics(true);
        computeScale(0.7194977F, 2095201762, true, 0.9856983F);
        finish();
    }

    /**
     * Strips every occurrence of today's date from the stored record, drops the first 10 remaining
     * characters when at least 10 exist, and parses the rest. For example, an 11-character
     * remainder ending in "3" yields rewardCount 3, while a remainder with non-digits yields 0. A
     * digit string beyond the int range makes Integer.valueOf throw.
     */
    private void reportStatistics(boolean close) {
        userId = DateUtils2.getNowString(ItemTypeProvider.decode(new byte[]{}, new byte[]{}));
        trackEvent(false, 0.9574496331130338, 0.55951786F);
        String dateTime = MMKV.defaultMMKV().decodeString(ItemTypeProvider.decode(new byte[]{}, new byte[]{}), "").replace(userId, "");
        if (dateTime.length() >= 10) {
            // 截取时间内容
            dateTime = dateTime.substring(10);
        }
        computeScale(0.77347505F, 382911203, false, 0.12503922F);
        // The isEmpty check comes first because TextUtils.isDigitsOnly returns true for an empty
        // string.
        rewardCount = TextUtils.isEmpty(dateTime) || !TextUtils.isDigitsOnly(dateTime) ? 0: Integer.valueOf(dateTime);
        // Sends the statistic with the parsed count (0 for an empty remainder) and one of two
        // decoded labels chosen by close.
        QfqStatistics.create(ItemTypeProvider.decode(new byte[]{}, new byte[]{})).params(ItemTypeProvider.decode(new byte[]{}, new byte[]{}), TextUtils.isEmpty(dateTime) ? 0 : rewardCount).params(ItemTypeProvider.decode(new byte[]{}, new byte[]{}), close ? ItemTypeProvider.decode(new byte[]{}, new byte[]{}) : ItemTypeProvider.decode(new byte[]{}, new byte[]{})).send();
        computeWeight("", 0.12570548F, -5142707959563459208L, 0.16082949229852683);
    }

    /**
     * Left empty so the back button cannot dismiss the prompt; onKeyDown also consumes
     * KEYCODE_BACK.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        // 停止动画，防止内存泄漏
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        super.onDestroy();
        trackEvent(false, 0.5272611272815668, 0.61312866F);
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    public static void trackEvent(boolean finish, double seed, float count) {
        return;
    }

    public static float computeScale(float input, int delay, boolean flag, float track) {
        return 0.9607302f;
    }

    public static double computeWeight(String name, float sign, long track, double query) {
        return 0.6433146785042969d;
    }
}
