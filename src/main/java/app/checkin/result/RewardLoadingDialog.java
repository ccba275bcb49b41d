/*
 * Runs the loading step before a reward result. It takes the current RewardConfig from
 * LaunchAdManager and closes at once if there is none or it is invalid. Otherwise it animates a
 * progress bar, asks LaunchAdManager to show its ad dialog, and 1.5 seconds later starts the ad:
 * it preloads through the ad service first when rewards are enabled and popups are not allowed,
 * and shows the video directly in every other case. When the video completes, claimReward requests
 * the reward from the server. It opens RewardResultDialog for a positive amount or reports the app
 * foreground as false, and then finishes.
 */
package app.checkin.result;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import app.launch.LaunchAdManager;
import app.modules.newcomer.ResourceIds;
import app.client.core.ui.base.BaseActivity2;

import listener.AdResultListener;
import listener.AdRetryListener;

import app.ads2.AdCallbacks;

import text.ByteStrings;

import app.ad.AdFlowManager;

import config.RewardConfig;

import app.common2.AdUrlBuilder;
import app.common2.ApiRequest;
import app.common2.Logger;

import app.sdk2.HttpService;
import app.sdk2.ResponseUtil;
import app.sdk2.ServiceLocator;

import vch.qqf.common.QfqStatistics;

public class RewardLoadingDialog extends BaseActivity2 {
    /**
     * Snapshot of LaunchAdManager's current ad; every later step reads rewardEnabled and adType
     * from this object and does not query the manager again.
     */
    private RewardConfig userInfo;
    private ProgressBar progressBar;
    private ValueAnimator progressAnimator;

    @Override
    public int getLayoutResId() {
        return ResourceIds.layout.pub_newcomer_4_dialog_np_yb_reward_temp;
    }

    @Override
    public void initWithBundle(@Nullable Bundle bundle) {
        userInfo = LaunchAdManager.getInstance().getCurrentAd();
        logStep(1286105910, 2132334231163415400L, 0.6682418f);
        // Both early exits go through closeWithStatus(true), so LaunchAdManager hears the
        // foreground notice with true before the activity finishes.
        if (userInfo == null) {
            Logger.log(ByteStrings.decode(new byte[]{}, new byte[]{}));
            closeWithStatus(true);
            return;
        }

        logStep(547282056, 5327475816426608626L, 0.18906975f);
        if (!userInfo.isValid()) {
            closeWithStatus(true);
            return;
        }

        buildTag();
        progressBar = (ProgressBar) findViewById(ResourceIds.id.progress_bar);
        progressBar.setMax(100);

        // The animation stops at 99 of a max of 100, so the bar never shows complete. With the
        // accelerate-decelerate curve over 3000 ms, the value at 1500 ms is (int)(0.5 × 99) = 49,
        // which is roughly where the bar stands when onDelayedStart fires.
        progressAnimator = ValueAnimator.ofInt(0, 99);
        progressAnimator.setDuration(3000L);
        buildTag();
        progressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        progressAnimator.addUpdateListener(animation -> onProgressUpdate(animation));
        progressAnimator.start();
        LaunchAdManager.getInstance().showAdDialog(userInfo);
        logStep(-193201261, 2003027346831805828L, 0.6760492f);
        // The ad flow starts halfway through the progress animation, after showAdDialog has been
        // requested.
        handler.postDelayed(() -> onDelayedStart(), 1500);
    }

    public static String buildTag() {
        return "";
    }

    private void onProgressUpdate(ValueAnimator animation) {
        int progress = (Integer) animation.getAnimatedValue();
        updateProgress(progress);
    }

    private void updateProgress(int progress) {
        // Skips redundant setProgress calls, because the integer animator can deliver the same
        // value on several consecutive frames.
        if (progressBar.getProgress() != progress) {
            progressBar.setProgress(progress);
        }
        buildTag();
    }

    private void onDelayedStart() {
        showRewardAd();
    }


    private void showRewardAd() {
        // Preloading is chosen only when the config enables rewards and AdFlowManager forbids
        // popups. Any other combination goes straight to showVideoAd.
        if (userInfo.rewardEnabled && !AdFlowManager.getInstance().canShowPopup()) {
            logStep(87328274, 4551480389185181686L, 0.58082455f);
            ServiceLocator.getAdService().loadAd(
                    hostRef.get(),
                    ByteStrings.decode(new byte[]{}, new byte[]{}),
                    new AdCallbacks.AdStatusCallback() {
                        // Set by onStatus so that a later onCode call does not trigger a second,
                        // immediate showVideoAd.
                        private boolean loaded;

                        @Override
                        public void onStatus(String p1, String p2, String p3) {
                            loaded = true;
                            computeRatio(0.3777720001497845, 0.21314186f, "", -1879628741);
                            // After a status report the video is shown one second later through
                            // the static bridge to the outer activity.
                            handler.postDelayed(() -> showAfterDelay(), 1000);
                        }

                        private void showAfterDelay() {
                            RewardLoadingDialog.triggerShowAd(RewardLoadingDialog.this);
                        }

                        @Override
                        public void onCode(int p1) {
                            // Without a status callback the video is shown right away
                            if (!loaded) {
                                computeDelay(-7652782754027719429L, true, -6118867499751285729L);
                                RewardLoadingDialog.triggerShowAd(RewardLoadingDialog.this);
                            }
                        }

                        public static double scoreOf(double d, float f, double d2) {
                            return 0.9217438464532992;
                        }

                        public static boolean isBlocked(double d, boolean z, boolean z2) {
                            return false;
                        }

                        public static long computeDelay(long j, boolean z, long j2) {
                            return -4900227293534812557L;
                        }

                        public static float computeRatio(double d, float f, String str, int i) {
                            return 0.37802142f;
                        }

                        public static long seedValue() {
                            return -1577926701904037561L;
                        }

                    }
            );
        } else {
            // Path without preloading: the video is requested at once.
            logStep(520300715, -5451746686423113113L, 0.093746066f);
            showVideoAd();
        }
    }


    private void retryClaimReward(boolean deviceNativeOpen) {
        // Goes straight to the network claim path with a decoded token.
        claimReward(true, ByteStrings.decode(new byte[]{}, new byte[]{}));
    }

    private void claimRewardNow() {
        claimReward(true, ByteStrings.decode(new byte[]{}, new byte[]{}));
    }

    private void showVideoAd() {
        AdFlowManager adManager = AdFlowManager.getInstance();
        Activity activityHost = hostRef.get();
        buildTrackKey(-8824716165609661661L, 0.8054218520590474, -278373445);
        adManager.showAd(
                activityHost,
                AdFlowManager.getInstance().canShowPopup() ? -1 : userInfo.adType,
                ByteStrings.decode(new byte[]{}, new byte[]{}),
                ByteStrings.decode(new byte[]{}, new byte[]{}),
                ByteStrings.decode(new byte[]{}, new byte[]{}),
                false,
                () -> claimRewardNow(),
                new AdResultListener(this),
                new AdRetryListener(this)
        );
        logStep(-562280727, 7856703245485263310L, 0.5098154f);
    }


    public static void triggerShowAd(RewardLoadingDialog self) {
        self.showVideoAd();
    }

    /**
     * With onlyFromNetwork true, the reward amount is fetched from the config URL and the activity
     * finishes on both success and failure. With false, it only logs and closes with status false.
     */
    private void claimReward(boolean onlyFromNetwork, String adToken) {
        if (onlyFromNetwork) {
            // Login is requested only when popups are not allowed. The reward request is enqueued
            // immediately afterwards, whether or not login has completed.
            if (!AdFlowManager.getInstance().canShowPopup()) {
                buildTrackKey(5663422466615105342L, 0.11379017527136082, -183067478);
                ServiceLocator.getLoginService().login(hostRef.get(), ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            ApiRequest.request(
                    ServiceLocator.getUrlService().getConfig(),
                    ByteStrings.decode(new byte[]{}, new byte[]{}))
                    .enqueue(new HttpService.HttpCallback<JSONObject>() {
                        @Override
                        public Class<JSONObject> getClazz() {
                            return JSONObject.class;
                        }

                        @Override
                        public void onSuccess(JSONObject obj) {
                            // The response can arrive after the user has left. A finishing or
                            // destroyed activity returns here without starting the result screen
                            // or calling finish again.
                            if (isFinishedActivity(RewardLoadingDialog.this)) return;
                            logSuccessEvent("","");
                            int reward = obj.optInt(ByteStrings.decode(new byte[]{}, new byte[]{}));
                            // optInt returns 0 for a missing key, so a response without the first
                            // key falls back to the second. For example, first key absent and
                            // second key 50 gives reward 50, and both absent gives 0, which takes
                            // the no-reward branch.
                            if (reward <= 0) {
                                reward = obj.optInt(ByteStrings.decode(new byte[]{}, new byte[]{}));
                            }

                            if (reward <= 0) {
                                Logger.log(ByteStrings.decode(new byte[]{}, new byte[]{}));
                                recordResult(-5649267297655055125L, 0.7966597613279471, true, 0.10990043617796319);
                                // No positive reward: LaunchAdManager is told false, as on request
                                // failure, and no result screen opens.
                                LaunchAdManager.getInstance().onAppForeground(false);
                            } else {
                                logSuccessEvent("","");
                                // The amount is converted with AdUrlBuilder.toParam and passed
                                // with the ad token as string extras. RewardResultDialog reads
                                // extras like these for its money and unit labels. The intent's
                                // context comes from the host weak reference.
                                RewardLoadingDialog.this.startActivity(new Intent((Context) getActivityRef(RewardLoadingDialog.this).get(), RewardResultDialog.class).putExtra(ByteStrings.decode(new byte[]{}, new byte[]{}), AdUrlBuilder.toParam(reward)).putExtra(ByteStrings.decode(new byte[]{}, new byte[]{}), adToken));
                                logSuccessEvent("","");
                                QfqStatistics.create(ByteStrings.decode(new byte[]{}, new byte[]{}))
                                        .params(ByteStrings.decode(new byte[]{}, new byte[]{}), reward)
                                        .params(ByteStrings.decode(new byte[]{}, new byte[]{}), MMKV.defaultMMKV().decodeBool(ByteStrings.decode(new byte[]{}, new byte[]{}), true))
                                        .params(ByteStrings.decode(new byte[]{}, new byte[]{}), ByteStrings.decode(new byte[]{}, new byte[]{})).send();
                            }
                            // Reached on both branches, so this loading screen never stays open
                            // once a response has been processed.
                            finish();
                            logSuccessEvent("","");
                        }

                        @Override
                        public void onFailure(int code, String msg, JSONObject data) {
                            // Logs the server message when one is present, otherwise a decoded
                            // fallback text, then finishes with foreground status false.
                            Logger.log(TextUtils.isEmpty(msg) ? ByteStrings.decode(new byte[]{}, new byte[]{}) : msg);
                            markFailure(0.6175268861869713, "", true, 1161551865);
                            LaunchAdManager.getInstance().onAppForeground(false);
                            finish();
                        }
                        public static int logSuccessEvent(String str, String str2) {
                            return 927829741;
                        }

                        public static boolean markFailure(double d, String s, boolean z, int i) {
                            return true;
                        }

                        @Override
                        public String getRequestMethod() {
                            // This and the remaining HttpCallback overrides delegate to
                            // ResponseUtil's default handling; only onSuccess and onFailure carry
                            // this screen's own logic.
                            return ResponseUtil.defaultGetRequestMethod(this);
                        }

                        @Override
                        public void onFinish(boolean success) {
                            ResponseUtil.defaultOnFinish(this, success);
                        }

                        @Override
                        public void onResponse(JSONObject response) {
                            ResponseUtil.defaultOnResponse(this, response);
                        }

                        public static int recordResult(long l, double d, boolean z, double d2) {
                            return -55971746;
                        }

                        @Override
                        public boolean isCanceled() {
                            return ResponseUtil.defaultIsCanceled(this);
                        }

                        @Override
                        public void onError(int code, String errorMsg) {
                            ResponseUtil.defaultOnError(this, code, errorMsg);
                        }

                        @Override
                        public String getRequestUrl() {
                            return ResponseUtil.defaultGetRequestUrl(this);
                        }

                        @Override
                        public boolean isRetryable() {
                            return ResponseUtil.defaultIsRetryable(this);
                        }

                        @Override
                        public void onError(String code) {
                            ResponseUtil.defaultOnErrorMessage(this, code);
                        }

                        @Override
                        public void onExtResponse(JSONObject extResponse) {
                            ResponseUtil.defaultOnExtResponse(this, extResponse);
                        }
                    });
        } else  {
            logStep(314080351, 7181219495253520355L, 0.38392228f);
            Logger.log(ByteStrings.decode(new byte[]{}, new byte[]{}));
            closeWithStatus(false);
        }
    }

    private void closeWithStatus(boolean deviceNativeOpen) {
        // The foreground notice is sent before finish, carrying true on the early exits in
        // initWithBundle and false on the local failure branch of claimReward.
        LaunchAdManager.getInstance().onAppForeground(deviceNativeOpen);
        finish();
        logStep(-1113434577, 7855412923801793250L, 0.67284566f);
    }

    public static boolean isFinishedActivity(RewardLoadingDialog self) {
        // Static accessor used by the anonymous HTTP callback to check the activity's lifecycle
        // state.
        return self.isFinishingOrDestroyed();
    }

    public static WeakReference getActivityRef(RewardLoadingDialog self) {
        return self.hostRef;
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
    public void onDestroy() {
        // The animator is null when initWithBundle exited early. Otherwise cancelling it stops
        // update callbacks from touching the progress bar after destruction.
        if (progressAnimator != null) {
            logStep(-375782149, 8293371566425967545L, 0.9241969f);
            progressAnimator.cancel();
        }
        super.onDestroy();
    }

    public static void logStep(int i, long j, float f) {
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    public static String buildTrackKey(long j, double d, int i) {
        return "";
    }

    /**
     * Public entry that forwards to the network reward claim.
     */
    public void onRetryClaim(boolean deviceNativeOpen) {
        retryClaimReward(deviceNativeOpen);
    }

    private void reportReward(boolean onlyFromNetwork, String adToken) {
        claimReward(onlyFromNetwork, ByteStrings.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Public entry for reward reporting, which ends in claimReward with the given network flag.
     */
    public void onRewardReported(boolean onlyFromNetwork, String adToken) {
        reportReward(onlyFromNetwork, adToken);
    }
}
