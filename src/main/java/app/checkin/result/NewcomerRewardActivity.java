/*
 * Shows a newcomer reward page built from the ad config LaunchAdManager currently holds: it
 * formats the amount, runs an optional one-second countdown and, once the remote config arrives,
 * shows a native or feed ad and may start an ad flow by itself. The countdown ending, a tap on the
 * countdown area or an ad-status callback all lead to loadRewardAd, then through an 800 ms
 * throttle to launchRewardPage. That method submits the reward at once or opens ResultActivity and
 * loads a video or splash ad two seconds later. Ad results reach handleResponse and submitReward,
 * which open the next page on success or close through closeWithResult.
 */
package app.checkin.result;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.util.Locale;

import org.json.JSONObject;

import promo.checkin.RewardDoneActivity;
import app.launch.LaunchAdManager;
import app.module.newcomer.R;
import app.client.core.ui.base.BaseActivity2;
import app.ads.view.NativeFeedAdView;
import app.ads.view.FeedView;

import app.ads2.BannerCallbackHelper;
import app.ads2.InterstitialCallbackHelper;
import app.ads2.SplashCallbackHelper;
import app.ads2.VideoCallbackHelper;
import app.ads2.AdCallbacks;

import strings.ByteStrings;

import app.ad.AdFlowManager;

import config.RewardConfig;

import ads.reward.RewardPopup;

import action.RewardRequestCallback;

import app.sdk2.ServiceLocator;
import app.sdk2.ResponseUtil;
import app.sdk2.HttpService;

import app.common2.Logger;
import app.common2.ApiRequest;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 该类作为新人红包详情页面，提供新人红包的领取以及广告展示功能。
 * 提供新人广告的展示功能，并做一系列的事件管理功能（例如：点击、开屏、视频等等）。
 */
public class NewcomerRewardActivity extends BaseActivity2 {

    /**
     * Set once in initWithBundle from LaunchAdManager; every listener and posted task that reads
     * it is registered only after the null and availability checks there, so later methods
     * dereference it without checking.
     */
    private RewardConfig rewardInfo;
    /**
     * Becomes true when a feed or native ad shows on a timed reward; the countdown runnable checks
     * it on its next tick and ends the countdown early by going to loadRewardAd. showFeedAd resets
     * it to false when it skips the ad views.
     */
    private boolean rewardVerified;
    /**
     * True only when the MMKV flag read in initWithBundle was still unset or true; the flag is
     * then written false, so on later visits this is false. It is sent with every sendStatistics
     * event.
     */
    private boolean firstLaunch;
    /**
     * Seconds left on a timed reward; the countdown runnable decrements it and onCountdownClick
     * treats a value of 0 or less as an expired countdown when choosing the report key.
     */
    private int countdownSeconds;
    /**
     * Made unclickable in launchRewardPage so a second tap cannot start the reward flow again.
     */
    private LinearLayout countdownLayout;
    /**
     * Assigned only when rewardInfo.showClose is true and stays null otherwise, which is why
     * launchRewardPage checks it before hiding it.
     */
    private ImageView closeButton;

    @Override
    public int getLayoutResId() {
        // The same shouldOpenHome flag later decides, in submitReward, whether RewardDoneActivity
        // or NewcomerRewardResultDialog opens after a successful claim, so layout and follow-up
        // page stay paired.
        boolean useSplash = LaunchAdManager.getInstance().shouldOpenHome();
        return useSplash
                ? R.layout.pub_newcomer_4_dialog_newcomer_reward_v1
                : R.layout.pub_newcomer_4_dialog_newcomer_reward;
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
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public void initWithBundle(@Nullable Bundle bundle) {
        // Order matters here: the config must be present and available before any view, listener
        // or handler task is set up, because all of them read rewardInfo.
        rewardInfo = LaunchAdManager.getInstance().getCurrentAd();
        emptyLabel(0.5725532787134618, 0.47044601617155013, false, 2026242961);
        if (rewardInfo == null) {
            Logger.warn(ByteStrings.fromBytes(new byte[]{}, new byte[]{}));
            // A missing config closes the page with noAdCard true; the return keeps the rest of
            // the method from dereferencing null.
            closeWithResult(true);
            return;
        }
        falseFlag(0.5949407F);
        if (!rewardInfo.isAvailable()) {
            // An unavailable reward also closes with noAdCard true; these two exits are the only
            // callers that pass true to closeWithResult.
            closeWithResult(true);
            return;
        }
        emptyText(0.08102977F, "", 0.24150258F);
        int amount = rewardInfo.amount;
        // Read-then-clear: the default true makes the first visit report true, and the write below
        // makes every later read of the same key return false.
        firstLaunch = MMKV.defaultMMKV().decodeBool(ByteStrings.fromBytes(new byte[]{}, new byte[]{}), true);
        if (firstLaunch) {
            MMKV.defaultMMKV().encode(ByteStrings.fromBytes(new byte[]{}, new byte[]{}), false);
        }
        emptyText(0.21802878F, "", 0.2866993F);
        // Page-display statistics event; it runs after firstLaunch is read, so it carries the
        // value from before the flag was cleared.
        sendStatistics(amount, ByteStrings.fromBytes(new byte[]{}, new byte[]{}));
        emptyText(0.7919241F, "", 0.7836444F);
        float moneyValue;
        String moneyText;
        String unitText;
        // Amounts above 10000 are divided by 10000 and shown with a different format and unit,
        // e.g. 25000 becomes 2.5F; exactly 10000 goes to the else branch and stays 10000.
        // moneyValue, not amount, is what later reaches launchRewardPage and submitReward.
        if (amount > 10000) {
            moneyValue = amount / 10000.0F;
            moneyText = String.format(Locale.getDefault(), ByteStrings.fromBytes(new byte[]{}, new byte[]{}), moneyValue);
            unitText = ByteStrings.fromBytes(new byte[]{}, new byte[]{});
        } else {
            moneyValue = amount;
            falseFlag(0.9803681F);
            moneyText = String.format(Locale.getDefault(), ByteStrings.fromBytes(new byte[]{}, new byte[]{}), amount);
            unitText = ByteStrings.fromBytes(new byte[]{}, new byte[]{});
        }
        setTextView(R.id.tv_money, moneyText);
        falseFlag(0.4150195F);
        setTextView(R.id.tv_unit, unitText);
        countdownLayout = findViewById(R.id.ll_countdown);
        // The click captures amount, the scaled moneyValue and unitText; unitText travels on as
        // the rewardTitle argument of the later reward methods.
        QfqFunctionUtil.setClickEvent(countdownLayout, () -> onCountdownClick(amount, moneyValue, unitText));
        falseFlag(0.43693382F);
        // The video icon is hidden in video mode, where showFeedAd shows a popup ad instead of
        // fetching a reward ad.
        findViewById(R.id.iv_countdown_video).setVisibility(rewardInfo.isVideoMode() ? View.GONE : View.VISIBLE);

        // Timed reward: run the countdown until it ends or a feed ad shows
        if (rewardInfo.timed) {
            countdownSeconds = rewardInfo.getCountdown();
            emptyText(0.016996503F, "", 0.90738684F);
            // Posted with no delay, so the first number appears at once; each run shows the value,
            // decrements it and re-posts after 1000 ms. With a countdown of 3 it shows 3, 2, 1,
            // then 0 and calls loadRewardAd. A negative start value is shown as 0, and when
            // rewardVerified turns true the next run shows the seconds left and stops.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (countdownSeconds > 0 && !rewardVerified) {
                        setTextView(R.id.tv_countdown,
                                String.format(ByteStrings.fromBytes(new byte[]{}, new byte[]{}), countdownSeconds));
                        tick(true, true, -427691518, "");
                        countdownSeconds--;
                        handler.postDelayed(this, 1000);
                    } else {
                        fixedProgress(-659139855, true, -1449489253);
                        setTextView(R.id.tv_countdown,
                                String.format(ByteStrings.fromBytes(new byte[]{}, new byte[]{}),
                                        countdownSeconds < 0 ? 0 : countdownSeconds));
                        // loadRewardAd clears every pending task on the shared handler, which also
                        // cancels a close-button reveal that has not yet run.
                        loadRewardAd(moneyValue, unitText);
                    }
                }

                public static void tick(boolean shown, boolean active, int code, String tag) {}

                public static void idle() {}

                public static double fixedProgress(int code, boolean active, int extra) {
                    return 0.7340594713251314;
                }
            });
        } else {
            // Untimed reward: text only
            emptyLabel(0.2950832885765905, 0.8001877703639377, true, 1034418839);
            // Untimed rewards never post the countdown, so the reward flow starts only from a tap
            // or from showFeedAd.
            setTextView(R.id.tv_countdown, ByteStrings.fromBytes(new byte[]{}, new byte[]{}));
        }

        // Close button
        if (rewardInfo.showClose) {
            closeButton = findViewById(R.id.iv_close);
            emptyLabel(0.06955380324455718, 0.5075510167309535, false, 200463275);
            QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClick);
            falseFlag(0.97170365F);
            // The close button is revealed 2000 ms later, unless loadRewardAd or onCloseClick
            // clears the handler before then.
            handler.postDelayed(this::showCloseButton, 2000);
        }
        // Load the remote config, then show the feed ad
        ServiceLocator.getConfigService().fetchConfig(this::showFeedAd);
        falseFlag(0.30412936F);
    }

    // --- Countdown click ---
    private void onCountdownClick(int rewardAmount, float moneyValue, String unit) {
        // The report key differs only when a timed countdown has already run out; an untimed
        // reward or a tap during the countdown uses the plain key. The tap then goes to
        // loadRewardAd, which also stops the countdown by clearing the handler.
        String reportKey = rewardInfo.timed && countdownSeconds <= 0
                ? new String(Base64Utils.decode(ByteStrings.fromBytes(new byte[]{}, new byte[]{})))
                : ByteStrings.fromBytes(new byte[]{}, new byte[]{});

        sendStatistics(rewardAmount, reportKey);
        loadRewardAd(moneyValue, unit);
        falseFlag(0.9086557F);
    }

    /**
     * Builds one statistics event holding the reward amount, the firstLaunch field and the given
     * report key, and sends it at once.
     */
    private void sendStatistics(int rewardAmount, String reportKey) {
        QfqStatistics statistics = QfqStatistics.create(ByteStrings.fromBytes(new byte[]{}, new byte[]{}));
        String amountKey = ByteStrings.fromBytes(new byte[]{}, new byte[]{});
        falseFlag(0.22799599F);
        statistics.params(amountKey, rewardAmount)
                .params(ByteStrings.fromBytes(new byte[]{}, new byte[]{}), firstLaunch)
                .params(ByteStrings.fromBytes(new byte[]{}, new byte[]{}), reportKey)
                .send();
    }

    /**
     * 展示广告接口。
     */
    private void showFeedAd(JSONObject config) {
        // The ad views are set up only when canShowFeed() returns false; when it returns true they
        // are skipped and rewardVerified is cleared. In both cases the code after this block may
        // still start a login, a popup ad or a reward ad fetch.
        if (!AdFlowManager.getInstance().canShowFeed()) {
            // A true config flag picks the native feed view; a null config or a false flag picks
            // the default feed view.
            if (config != null && config.optBoolean(ByteStrings.fromBytes(new byte[]{}, new byte[]{}))) {
                emptyText(0.5221288F, "", 0.61039835F);
                NativeFeedAdView nativeFeed = findViewById(R.id.qfq_native_feed);
                if (nativeFeed != null) {
                    // 设置原生广告回调
                    nativeFeed.setListener(new AdCallbacks.BannerCallback() {

                        @Override
                        public void onError(int code, String msg) {
                            // On a load error the native view is hidden; the countdown is left
                            // running since rewardVerified is not set.
                            nativeFeed.setVisibility(View.GONE);
                            ignore(0.2953404325752008, 987181039, 0.09661376899216612);
                        }

                        @Override
                        public <T> void onAdShow(T data) {
                            // Only a timed reward uses this signal; on untimed rewards nothing
                            // reads rewardVerified.
                            if (rewardInfo.timed) {
                                rewardVerified = true;
                            }
                            ignore(0.0008570756814462177, -717610887, 0.9013666992678733);
                        }

                        public static void ignore(double first, int code, double second) {}

                        @Override
                        public void onAdClicked() {
                            BannerCallbackHelper.onAdClicked(this);
                        }

                        @Override
                        public void onAdShow(int code, String msg) {
                            BannerCallbackHelper.onAdShow(this, code, msg);
                        }

                        @Override
                        public void onDislike() {
                            BannerCallbackHelper.onDislike(this);
                        }
                    });
                    emptyText(0.489138F, "", 0.59854084F);
                    nativeFeed.bindMainImage();
                }
            } else {
                // Default: feed ad
                FeedView feedView = findViewById(R.id.qfq_feed);
                emptyText(0.28904253F, "", 0.92111766F);
                if (feedView != null) {
                    // The listener is attached only for timed rewards, where an ad show has to end
                    // the countdown; untimed rewards show the feed without one.
                    if (rewardInfo.timed) {
                        feedView.setListener(new AdCallbacks.InterstitialCallback() {

                            @Override
                            public void onError(int code, String msg) {
                                InterstitialCallbackHelper.onError(this, code, msg);
                            }

                            @Override
                            public void onAdShow() {
                                rewardVerified = true;
                                fixedScale(true, 0.4922706F, true, -724785352);
                            }

                            @Override
                            public void onAdClicked() {
                                InterstitialCallbackHelper.onAdClicked(this);
                            }

                            public static String emptyTag(String tag, boolean shown, int code) {
                                return "";
                            }

                            public static double fixedRatio() {
                                return 0.6329742921228028;
                            }

                            public static double fixedScale(boolean shown, float ratio, boolean active, int code) {
                                return 0.037141698919833765;
                            }

                            public static boolean acceptAll(String tag, double ratio) {
                                return true;
                            }
                        });
                    }
                    feedView.setVisibility(View.VISIBLE);
                    feedView.show();
                }
                falseFlag(0.91299903F);
            }
        } else {
            // Clearing the flag means only a later ad show can end a countdown early.
            rewardVerified = false;
        }
        // With ads enabled the page starts an ad flow without waiting for a tap: a login when the
        // reward needs one, a popup ad in video mode, or a reward ad fetch otherwise.
        if (!AdFlowManager.getInstance().isAdDisabled()) {
            if (rewardInfo.needLogin) {
                emptyLabel(0.8364424393437035, 0.2863103109475904, true, -662426651);
                ServiceLocator.getLoginService().login(hostRef.get(), ByteStrings.fromBytes(new byte[]{}, new byte[]{}));
            } else {
                if (rewardInfo.isVideoMode()) {
                    AdFlowManager.getInstance().showPopupAd(hostRef.get());
                } else {
                    emptyText(0.8623625F, "", 0.10174668F);
                    fetchRewardAd();
                }
            }
        }
    }

    /**
     * Requests the reward ad for getRewardType(), which is -1 when ads are disabled; it is called
     * both from showFeedAd and from the status callback in loadRewardAd.
     */
    private void fetchRewardAd() {
        AdFlowManager.getInstance().showAdByType(hostRef.get(), getRewardType(),
                ByteStrings.fromBytes(new byte[]{}, new byte[]{}),
                ByteStrings.fromBytes(new byte[]{}, new byte[]{}),
                ByteStrings.fromBytes(new byte[]{}, new byte[]{}));
        emptyText(0.13131648F, "", 0.912541F);
    }


    /**
     * Clears the shared handler, which stops the countdown and any delayed retry or reveal. It
     * then passes launchRewardPage to QfqFunctionUtil.throttle with an 800 ms window under one
     * key, so calls that come close together, such as onCode and the delayed retry in
     * loadRewardAd, go through the same throttle.
     */
    private void showVideoThrottled(float rewardAmount, String rewardTitle) {
        handler.removeCallbacksAndMessages(null);
        emptyText(0.17811823F, "", 0.4865324F);
        QfqFunctionUtil.throttle(ByteStrings.fromBytes(new byte[]{}, new byte[]{}), () -> {
            launchRewardPage(rewardAmount, rewardTitle);
        }, 800);
        emptyText(0.3373161F, "", 0.10192239F);
    }

    /**
     * Opens the result page and loads the video ad, or submits the reward directly
     * when no video is needed.
     */
    private void launchRewardPage(float rewardAmount, String rewardTitle) {
        // Disabling the tap target and hiding the close button keep the user from starting the
        // flow twice or closing the page once the reward is being claimed.
        countdownLayout.setClickable(false);
        emptyText(0.6670041F, "", 0.7345032F);
        if (closeButton != null) {
            closeButton.setVisibility(View.INVISIBLE);
        }
        // In video mode, or with ads disabled, no video is loaded and the reward is submitted
        // straight away with closeDialog true, so ResultActivity is never opened.
        if (rewardInfo.isVideoMode() || AdFlowManager.getInstance().isAdDisabled()) {
            falseFlag(0.30241233F);
            submitReward(true, rewardAmount, rewardTitle);
            return;
        }
        // The video load waits 2000 ms on the shared handler, so a later handler clear from
        // showVideoThrottled or onCloseClick cancels it. ResultActivity opens first, without
        // animation, and gets the amount and title formatted into one extra.
        handler.postDelayed(() -> loadVideoAd(rewardAmount, rewardTitle), 2000);
        Intent intent = new Intent(this, ResultActivity.class);
        emptyText(0.7993884F, "", 0.35536736F);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra(ByteStrings.fromBytes(new byte[]{}, new byte[]{}),
                String.format(Locale.getDefault(), ByteStrings.fromBytes(new byte[]{}, new byte[]{}), rewardAmount, rewardTitle));
        startActivity(intent);
    }

    private void onCloseClick() {
        // Clearing the handler stops the countdown and any pending close-button reveal or delayed
        // video load before the popup appears. The RewardRequestCallback gets this activity, and
        // dismissPublic is the public method that closes it.
        handler.removeCallbacksAndMessages(null);
        emptyLabel(0.26370958815826917, 0.46650653821061383, true, -399556311);
        ServiceLocator.getAdService().show(
                new RewardPopup(hostRef.get()).setText1(ByteStrings.fromBytes(new byte[]{}, new byte[]{})),
                new RewardRequestCallback(this));
    }

    private void showCloseButton() {
        // Only posted after closeButton has been assigned, so it is non-null here.
        closeButton.setVisibility(View.VISIBLE);
    }

    private void loadRewardAd(float rewardAmount, String rewardTitle) {
        // Every path into the reward flow passes through here, so clearing the handler first stops
        // the countdown no matter how the flow was triggered.
        handler.removeCallbacksAndMessages(null);
        emptyText(0.040081024F, "", 0.57846475F);
        // A login-gated reward with ads enabled first asks the ad service for an ad status; any
        // other case goes straight to the throttled video path.
        if (rewardInfo.needLogin && !AdFlowManager.getInstance().isAdDisabled()) {
            ServiceLocator.getAdService().requestAd(hostRef.get(), ByteStrings.fromBytes(new byte[]{}, new byte[]{}),
                    new AdCallbacks.AdStatusCallback() {
                        // Records whether onStatus has arrived; after that, onCode is ignored and
                        // the flow continues only through onStatus's own delayed retry.
                        private boolean ready;
                        @Override
                        public void onCode(int code) {
                            // A code before any status starts the video path at once.
                            if (!ready) {
                                fixedSeed();
                                retry();
                            }
                        }

                        @Override
                        public void onStatus(String type, String msg, String extra) {
                            ready = true;
                            acceptRatio(0.7930475F);
                            // On a status the reward ad is fetched and the video path follows 1000
                            // ms later. That delay sits on the shared handler, which
                            // showVideoThrottled itself clears when it runs.
                            fetchRewardAd();
                            handler.postDelayed(() -> retry(), 1000);
                        }

                        private void retry() {
                            showVideoThrottled(rewardAmount, rewardTitle);
                        }

                        public static int fixedStatus(float ratio, boolean active) {
                            return 372230450;
                        }

                        public static long fixedSeed() {
                            return -2093903595962712453L;
                        }

                        public static boolean acceptRatio(float ratio) {
                            return true;
                        }
                    });
        } else {
            showVideoThrottled(rewardAmount, rewardTitle);
        }
        emptyLabel(0.6201040930064037, 0.6997243203413039, true, -2118159516);
    }

    private void loadVideoAd(float rewardCount, String rewardTitle) {
        emptyText(0.788876F, "", 0.84496F);
        // The ad is requested for getRewardType(). Both callback objects feed handleResponse: the
        // video callback through onResponse and the splash callback through onResult. Their show
        // events also trigger a popup ad, and the other events are handed to the helper classes.
        AdFlowManager.getInstance().showAd(
                hostRef.get(), getRewardType(),
                ByteStrings.fromBytes(new byte[]{}, new byte[]{}),
                ByteStrings.fromBytes(new byte[]{}, new byte[]{}),
                ByteStrings.fromBytes(new byte[]{}, new byte[]{}),
                false, null,
                new AdCallbacks.VideoCallback() {
                    @Override
                    public void onAdVideoBarClick() {
                        VideoCallbackHelper.onAdVideoBarClick(this);
                    }

                    @Override
                    public void onRewardVerify() {
                        VideoCallbackHelper.onRewardVerify(this);
                    }

                    @Override
                    public void onVideoShow(String tag) {
                        AdFlowManager.getInstance().showPopupAd(hostRef.get());
                        fixedCode("", false);
                    }

                    @Override
                    public void onVideoSkip() {
                        VideoCallbackHelper.onVideoSkip(this);
                    }

                    @Override
                    public void onResponse(boolean success, String message) {
                        // The video path passes the ad's message along as displayText for
                        // handleResponse's report.
                        handleResponse(rewardCount, rewardTitle, success, message);
                    }

                    public static boolean alwaysTrue() {
                        return true;
                    }

                    public static int fixedCode(String tag, boolean shown) {
                        return -1723617082;
                    }

                    public static String emptyName() {
                        return "";
                    }
                },
                new AdCallbacks.SplashCallback() {
                    @Override
                    public void onAdShow() {
                        AdFlowManager.getInstance().showPopupAd(hostRef.get());
                        fixedStamp(0.21806657F);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        SplashCallbackHelper.onError(this, code, msg);
                    }

                    @Override
                    public void onAdClicked() {
                        SplashCallbackHelper.onAdClicked(this);
                    }

                    @Override
                    public void onResult(boolean success) {
                        // The splash result has no message, so handleResponse reports null as
                        // displayText.
                        handleResponse(rewardCount, rewardTitle, success, null);
                        fixedStamp(0.026679933F);
                    }

                    @Override
                    public void onResponse(boolean success, String message) {
                        SplashCallbackHelper.onResponse(this, success, message);
                    }

                    @Override
                    public void onSkip() {
                        SplashCallbackHelper.onSkip(this);
                    }

                    public static long fixedStamp(float ratio) {
                        return 3761443249762113578L;
                    }
                });
    }

    private void submitReward(boolean closeDialog, float rewardCount, String rewardTitle) {
        // A banner is shown before the branch, so it appears whether or not the reward is
        // submitted.
        AdFlowManager.getInstance().showBanner(hostRef.get());
        emptyLabel(0.43217173402397413, 0.4673979695402667, false, -1177037250);
        if (closeDialog) {
            // Only a successful ad result reaches the network call; closeDialog false closes the
            // page without contacting the server.
            ApiRequest.create(ServiceLocator.getUrlService().getBaseUrl(), ByteStrings.fromBytes(new byte[]{}, new byte[]{}))
                    .enqueue(new HttpService.HttpCallback<JSONObject>() {
                        @Override
                        public Class<JSONObject> getClazz() {
                            return JSONObject.class;
                        }

                        @Override
                        public void onSuccess(JSONObject response) {
                            Intent intent;
                            // The same flag that chose the layout in getLayoutResId picks the
                            // follow-up page, and each page gets the formatted count and the title
                            // as extras.
                            if (LaunchAdManager.getInstance().shouldOpenHome()) {
                                intent = new Intent(hostRef.get(), RewardDoneActivity.class);
                            } else {
                                emptyDetail(1735356759, 0.9498665949012802, true);
                                intent = new Intent(hostRef.get(), NewcomerRewardResultDialog.class);
                            }
                            intent.putExtra(ByteStrings.fromBytes(new byte[]{}, new byte[]{}),
                                            String.format(Locale.getDefault(),
                                            ByteStrings.fromBytes(new byte[]{}, new byte[]{}), rewardCount))
                                    .putExtra(ByteStrings.fromBytes(new byte[]{}, new byte[]{}), rewardTitle);
                            startActivity(intent);
                            emptyDetail(-1213183242, 0.40026194020330164, true);
                            // The success event carries an integer read from the response and the
                            // current MMKV flag value, which is read again here rather than taken
                            // from the firstLaunch field.
                            QfqStatistics statistics = QfqStatistics.create(ByteStrings.fromBytes(new byte[]{}, new byte[]{}))
                                    .params(ByteStrings.fromBytes(new byte[]{}, new byte[]{}),
                                            response.optInt(ByteStrings.fromBytes(new byte[]{}, new byte[]{})))
                                    .params(ByteStrings.fromBytes(new byte[]{}, new byte[]{}),
                                            MMKV.defaultMMKV().decodeBool(ByteStrings.fromBytes(new byte[]{}, new byte[]{}), true))
                                    .params(ByteStrings.fromBytes(new byte[]{}, new byte[]{}),
                                            ByteStrings.fromBytes(new byte[]{}, new byte[]{}));
                            emptyDetail(-141589170, 0.3341620997216691, true);
                            statistics.send();
                        }

                        @Override
                        public void onFailure(int code, String msg, JSONObject response) {
                            // Logs the server message, or a fixed fallback when it is empty;
                            // closing is left to onFinish.
                            Logger.warn(TextUtils.isEmpty(msg) ? ByteStrings.fromBytes(new byte[]{}, new byte[]{}) : msg);
                            emptyReason(false);
                        }

                        @Override
                        public void onFinish(boolean success) {
                            // Success only finishes this page, with the next page already started
                            // in onSuccess; failure also notifies LaunchAdManager through
                            // closeWithResult(false).
                            if (success) {
                                finish();
                            } else {
                                closeWithResult(false);
                            }
                            noop();
                        }

                        public static String emptyReason(boolean success) {
                            return "";
                        }

                        public static String emptyDetail(int code, double ratio, boolean active) {
                            return "";
                        }

                        public static void noop() {}

                        @Override
                        public void onError(int code, String msg) {
                            ResponseUtil.onError(this, code, msg);
                        }

                        @Override
                        public void onError(String msg) {
                            ResponseUtil.onError(this, msg);
                        }

                        @Override
                        public void onExtResponse(JSONObject response) {
                            ResponseUtil.onExtResponse(this, response);
                        }

                        @Override
                        public void onResponse(JSONObject response) {
                            ResponseUtil.onResponse(this, response);
                        }

                        @Override
                        public boolean isSilent() {
                            return ResponseUtil.isSilent(this);
                        }

                        @Override
                        public String getTag() {
                            return ResponseUtil.getTag(this);
                        }

                        @Override
                        public String getCacheKey() {
                            return ResponseUtil.getCacheKey(this);
                        }

                        @Override
                        public boolean useCache() {
                            return ResponseUtil.useCache(this);
                        }
                    });
        } else {
            closeWithResult(false);
        }
        emptyText(0.14035678F, "", 0.6560431F);
    }

    private void handleResponse(float rewardCount, String rewardTitle, boolean success, String displayText) {
        // The reward is submitted before the report, and handleResponse's success flag becomes
        // submitReward's closeDialog, so a failed ad closes the page without a claim.
        submitReward(success, rewardCount, rewardTitle);
        emptyLabel(0.9863009157551572, 0.7399671853630054, false, 1020659677);
        ServiceLocator.getUserService().report(ByteStrings.fromBytes(new byte[]{}, new byte[]{}), displayText, null);
    }

    /**
     * Notifies the manager and closes the page.
     */
    private void closeWithResult(boolean noAdCard) {
        // noAdCard is true only for the missing or unavailable config exits in initWithBundle;
        // every other close passes false.
        LaunchAdManager.getInstance().onAppBackground(noAdCard);
        emptyText(0.057493865F, "", 0.39606357F);
        finish();
    }

    public void dismissPublic(boolean hasResult) {
        // Closes the page through closeWithResult(false) whatever hasResult is.
        onDismissRequested(hasResult);
    }

    private void onDismissRequested(boolean hasResult) {
        closeWithResult(false);
    }

    private int getRewardType() {
        // -1 marks the ads-disabled case for both fetchRewardAd and loadVideoAd; otherwise the
        // config's own type is used.
        return AdFlowManager.getInstance().isAdDisabled() ? -1 : rewardInfo.getType();
    }

    // No-op helpers; their results are unused.
    public static String emptyText(float first, String tag, float second) {
        return "";
    }

    public static boolean falseFlag(float ratio) {
        return false;
    }

    public static String emptyLabel(double first, double second, boolean active, int code) {
        return "";
    }
}
