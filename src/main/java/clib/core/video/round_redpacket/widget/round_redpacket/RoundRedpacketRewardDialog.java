/*
 * Shows a reward dialog that loads the user's reward count, a progress bar, a config result and an
 * ad feed, then lets the user accept (watch a reward video) or decline. Nothing past the count
 * check runs unless the count from getEarnBrief is positive, and the positive and negative buttons
 * only get click handlers once handleResult has run for the config result. Both buttons end in
 * requestCoinReward, whose response opens either RoundRedpacketRewardResultDialog or
 * RewardPopActivityV2 and writes a date and counter string to MMKV. The decline counter is static,
 * so every instance in the process shares it; the remaining flags belong to one dialog.
 */
package clib.core.video.round_redpacket.widget.round_redpacket;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import app.ads.view.FeedView;
import app.ads.view.NativeFeedAdView;

import app.ads2.AdCallbacks;
import app.ads2.VideoCallbackHelper;

import clib.core.video.round_redpacket.R;
import clib.core.video.round_redpacket.bean.reward_pop.RewardPopModel;
import clib.core.video.round_redpacket.ui.reward_pop.RewardPopActivityV2;
import clib.core.video.round_redpacket.widget.round_redpacket.base_abstract.BaseRoundRedPacketRewardDialog;

import cn.zalrefen.sdk.yuanbao.YuanBaoWithdrawView;

import coin.CoinRewardBean;

import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.util.Locale;

import org.json.JSONObject;

import ads.reward.RewardPopup;

import progress.ProgressBean;

import app.sdk2.HttpService;
import app.sdk2.ServiceLocator;

import app.redpacket.RedPacketToast;

import user.UserService;

import app.common2.AdUrlBuilder;
import app.common2.ApiRequest;
import app.common2.DateUtils2;
import app.common2.Logger;
import app.common2.PrivacyChecker;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class RoundRedpacketRewardDialog extends BaseRoundRedPacketRewardDialog {

    /**
     * Read from the launching intent in parseIntent; together with hasRewardId it picks the higher
     * pair of request codes in requestCoinReward.
     */
    private boolean autoStart;
    /**
     * Set only by matchIndex 0 or 2 in handleResult; it selects rewardText and the reporting call,
     * and is passed to setLandscape on the reward popup.
     */
    private boolean isRewardFetched;
    /**
     * Computed from the progress response, then copied into the RewardPopModel when the non-popup
     * coin reward succeeds.
     */
    private boolean needShowRewardTip;

    /**
     * Static, so declines are counted across dialog instances until loadRewardVideo resets it to
     * zero.
     */
    private static int sCoinBeanClickCount;
    /**
     * Starts true and changes only in handleResult cases 1 and 2, where it becomes whether the SDK
     * balance is zero or below. While true, a skipped video still earns the coin reward.
     */
    private boolean noBalance;
    /**
     * Written by setRewardFlag after each coin response: true when the bean is null or empty.
     */
    private boolean rewardEmpty;

    public RoundRedpacketRewardDialog() {
        noOp(-718066091, -1316405896);
        noBalance = true;
    }

    @Override
    public void initWithBundle(@Nullable Bundle savedInstanceState) {
        super.initWithBundle(savedInstanceState);
        getDefaultScore("", "");
        // The earn-brief callback drives the rest of setup, so nothing is loaded until that count
        // arrives.
        UserService.getInstance().getEarnBrief(taskBrief -> onRewardCountLoaded(taskBrief));
        getDefaultScore("", "");

        // The positive button label depends only on whether the privacy agreement has been
        // accepted.
        setTextView(R.id.btn_positive, PrivacyChecker.isPrivacyAgreed(getApplicationContext())
                ? u3132.u6c6.Ṙ(new byte[]{}, new byte[]{}) : u3132.u6c6.Ṙ(new byte[]{}, new byte[]{}));
    }

    /**
     * Non-positive counts stop here with a toast, so no progress, config or feed request is made
     * and neither button gets a handler.
     */
    private void onRewardCountLoaded(int count) {
        if (count <= 0) {
            noOp(-925332189, 2094471326);
            Logger.showToast(u3132.u6c6.Ṙ(new byte[]{}, new byte[]{}));
            return;
        }

        startLightAnimation(count);
        noOp(1537390545, 32249922);
        loadProgress();

        // Values below 10000 are shown as the integer; larger ones are divided by 10000f, so 25000
        // is formatted as 2.5.
        if (lightIndex < 10000) {
            setTextView(R.id.tv_message, String.format(Locale.ENGLISH, u3132.u6c6.Ṙ(new byte[]{}, new byte[]{}), lightIndex));
        } else {
            setTextView(R.id.tv_message, String.format(Locale.ENGLISH, u3132.u6c6.Ṙ(new byte[]{}, new byte[]{}), lightIndex / 10000f));
        }

        // The config result goes to handleResult, which also attaches the button handlers; the
        // feed result chooses which ad view is shown.
        ServiceLocator.getConfigService().fetchConfig(u3132.u6c6.Ṙ(new byte[]{}, new byte[]{}), result -> handleResult(result));
        ServiceLocator.getConfigService().fetchFeed(strings -> onFeedLoaded(strings));
        getDefaultRatio(633933568);
    }

    @Override
    public void parseIntent() {
        // The base class parses the intent first; autoStart stays false when there is no intent or
        // no extra.
        super.parseIntent();
        noOp(-115770374, -1252684477);
        if (getIntent() != null) {
            autoStart = getIntent().getBooleanExtra(u3132.u6c6.Ṙ(new byte[]{}, new byte[]{}), false);
        }
    }

    private void loadProgress() {
        ApiRequest request = ApiRequest.newRequest(ServiceLocator.getUrlService().getUrl(), u3132.u6c6.Ṙ(new byte[]{}, new byte[]{}));

        getMagicLong();
        request.execute(new HttpService.HttpCallback<ProgressBean>() {
            @Override
            public Class<ProgressBean> getClazz() {
                return ProgressBean.class;
            }

            @Override
            public void onSuccess(ProgressBean data) {
                // The response can arrive after the dialog has closed, so view work is skipped
                // then.
                if (isFinishingOrDestroyed()) {
                    return;
                }
                // A missing payload, missing additional block or isbigmoney set to true all leave
                // progress null and keep the bar hidden.
                ProgressBean.ProgressInfo progress = data == null
                        || data.additional == null
                        || data.additional.isbigmoney ? null : data.additional.progress;
                // The bar is shown only while something remains: total 5 with current 5 gives 0
                // left and nothing is shown, while total 5 with current 3 shows the bar and a
                // remaining count of 2.
                if (progress != null && progress.total > 0 && progress.total - progress.current > 0) {
                    ProgressBar progressBar = findViewById(R.id.progress_bar);
                    progressBar.setMax(progress.total);

                    progressBar.setProgress(progress.current);
                    progressBar.setVisibility(View.VISIBLE);

                    setTextView(R.id.tv_progress_desc, QfqStringUtil.format(u3132.u6c6.Ṙ(new byte[]{}, new byte[]{}), progress.total - progress.current))
                            .setVisibility(View.VISIBLE);

                    findViewById(R.id.iv_tip).setVisibility(View.VISIBLE);

                    ProgressBean.ProgressInfo info3 =  data.additional.loginday;

                    // True only one step from the end, when the login-day part is absent or
                    // already complete: total 5 with current 4 qualifies, current 3 does not.
                    needShowRewardTip = progress.current + 1 == progress.total && (info3 == null || info3.current >= info3.total);
                }
            }

            @Override
            public void onFailure(int code, String msg, JSONObject json) {
            }
        });
        getMagicLong();
    }

    private void onFeedLoaded(JSONObject response) {
        // A null response or a false flag falls back to the plain feed view; otherwise the native
        // feed view binds its image.
        if (response != null && response.optBoolean(u3132.u6c6.Ṙ(new byte[]{}, new byte[]{}))) {
            getDefaultScore("", "");
            NativeFeedAdView nativeFeedAdView = findViewById(R.id.view_native_feed);
            nativeFeedAdView.bindMainImage();
        } else {
            findViewById(R.id.view_feed).setVisibility(View.VISIBLE);
            FeedView view = findViewById(R.id.view_feed);
            view.show();
        }
    }

    private void handleResult(String result) {
        if (result == null) {
            result = "";
        }
        // Look up the result by hash, then confirm it with equals
        int matchIndex = -1;
        switch (result.hashCode()) {
            case -1363846105:
                if (result.equals(u3132.u6c6.Ṙ(new byte[]{}, new byte[]{}))) {
                    matchIndex = 3;
                }
                break;
            case -658486861:
                if (result.equals(u3132.u6c6.Ṙ(new byte[]{}, new byte[]{}))) {
                    matchIndex = 0;
                }
                break;
            case 987852651:
                if (result.equals(u3132.u6c6.Ṙ(new byte[]{}, new byte[]{}))) {
                    matchIndex = 2;
                }
                break;
            case 1396295031:
                if (result.equals(u3132.u6c6.Ṙ(new byte[]{}, new byte[]{}))) {
                    matchIndex = 1;
                }
                break;
            default:
                break;
        }

        // Only indexes 0, 1 and 2 change state: 0 marks the reward fetched, 1 refreshes noBalance,
        // 2 does both. Index 3 and an unmatched result (still -1) leave the flags as they were.
        if (matchIndex == 0) {
            getEmptyText(0.31929243F, "");
            isRewardFetched = true;
        } else if (matchIndex == 1) {
            noBalance = ServiceLocator.getSdkInfo().getBalance() <= 0;
        } else if (matchIndex == 2) {
            getDefaultScore("", "");
            isRewardFetched = true;
            noBalance = ServiceLocator.getSdkInfo().getBalance() <= 0;
        }
        getMagicLong();

        // The flag picks between two pairs of texts and between reportEvent and trackEvent, and
        // hasRewardId picks the text within each pair. The chosen text is stored for the reward
        // popup in loadRewardVideo.
        if (isRewardFetched) {
            rewardText = hasRewardId ? u3132.u6c6.Ṙ(new byte[]{}, new byte[]{}) : u3132.u6c6.Ṙ(new byte[]{}, new byte[]{});
            ServiceLocator.getLoginService().reportEvent(hostRef.get(), rewardText);
        } else {
            noOp(-927929878, 1691728418);
            rewardText = hasRewardId ? u3132.u6c6.Ṙ(new byte[]{}, new byte[]{}) : u3132.u6c6.Ṙ(new byte[]{}, new byte[]{});
            ServiceLocator.getLoginService().trackEvent(hostRef.get(), rewardText);
        }

        // Handlers are attached only here, so rewardText is always set before either button can
        // start the video.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), () -> onPositiveClick());
        getDefaultRatio(1332741433);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_negative), () -> onNegativeClick());
    }

    private void onPositiveClick() {
        loadRewardVideo();
    }

    private void onNegativeClick() {
        handleNegativeClick();
    }

    /**
     * Written in handleResult and read when building the RewardPopup.
     */
    private String rewardText;

    /**
     * Reached from the positive button or from the fifth and later declines. The stats flag is
     * evaluated before the counter is reset, so it is true only on the decline path.
     */
    private void loadRewardVideo() {
        loadAndReportStats(false, sCoinBeanClickCount > 3);
        getDefaultScore("", "");
        sCoinBeanClickCount = 0;
        getDefaultRatio(-418813564);

        ServiceLocator.getAdService().loadReward(
                new RewardPopup(hostRef.get())
                        .setLandscape(isRewardFetched)
                        .setText1(rewardText),
                new AdCallbacks.VideoCallback() {

                    private boolean isVideoSkip;

                    @Override
                    public void onVideoShow(String adId) {
                        // The host reference is cast to Context, so the host held in hostRef must
                        // be a Context.
                        RedPacketToast.getInstance().loadConfig((Context) getContextRef(RoundRedpacketRewardDialog.this).get());
                        getEmptyText(0f, "");
                    }

                    @Override
                    public void onVideoSkip() {
                        isVideoSkip = true;
                        getEmptyText(0f, "");
                    }

                    @Override
                    public void onRewardVerify() {
                        VideoCallbackHelper.onRewardVerified(this);
                    }

                    @Override
                    public void onResponse(boolean isSuccess, String adId) {
                        // A reward is requested only when the ad reports success and the video was
                        // not skipped while noBalance is false. For example, success with a skip
                        // and noBalance true still pays out, but success with a skip and noBalance
                        // false fails.
                        if ((!(isVideoSkip && !noBalance)) && isSuccess) {
                            // The request uses the host activity and showRewardPopup false, so a
                            // success here opens RewardPopActivityV2 rather than the result
                            // dialog.
                            startCoinReward(RoundRedpacketRewardDialog.this, (Activity) getHostActivityRef(RoundRedpacketRewardDialog.this).get(), false);

                        } else {
                            getEmptyText(0f, "");
                            if (isVideoSkip) {
                                // The two logged messages tell a skipped video apart from an ad
                                // failure. Either way a failed reward is reported and the dialog
                                // closes.
                                Logger.error(u3132.u6c6.Ṙ(new byte[]{}, new byte[]{}));
                            } else {
                                Logger.error(u3132.u6c6.Ṙ(new byte[]{}, new byte[]{}));
                            }

                            reportReward(false);
                            getEmptyText(0f, "");
                            finish();

                        }
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        VideoCallbackHelper.onVideoBarClicked(this);
                    }
                }
        );
    }

    /**
     * Each decline increments the shared counter before the check, so the first three declines
     * take the direct coin path and the fourth onward plays the video.
     */
    private void handleNegativeClick() {
        sCoinBeanClickCount++;
        noOp(840844547, -259953339);

        // After more than three declines the reward video is played instead
        if (sCoinBeanClickCount > 3) {
            loadRewardVideo();
        } else {
            loadAndReportStats(false, false);
            getEmptyText(0f, "");
            ServiceLocator.getLoginService().recordEvent(hostRef.get(), u3132.u6c6.Ṙ(new byte[]{}, new byte[]{}));
            // Declining asks for the coin reward with showRewardPopup true, so a success opens the
            // result dialog.
            requestCoinReward(hostRef.get(), true);
        }
        // The dialog finishes right after starting either request, so later callbacks work through
        // hostRef and the passed activity rather than this dialog's views.
        finish();
        getMagicLong();
    }

    private void requestCoinReward(Activity hostActivity, boolean showRewardPopup) {
        ApiRequest request = ApiRequest.create(ServiceLocator.getUrlService().getBaseUrl(), u3132.u6c6.Ṙ(new byte[]{}, new byte[]{}));
        // The request code comes from two pairs: 6 or 4 when hasRewardId or autoStart is set,
        // otherwise 5 or 2, with the first of each pair used for the popup flow. A decline with
        // neither flag set sends 5.
        if (hasRewardId || autoStart) {
            getMagicLong();
            request.addParam(u3132.u6c6.Ṙ(new byte[]{}, new byte[]{}), showRewardPopup ? 6 : 4);
        } else {
            request.addParam(u3132.u6c6.Ṙ(new byte[]{}, new byte[]{}), showRewardPopup ? 5 : 2);
        }

        // The popup flow overwrites lightIndex with 100 before it is sent, and the result dialog
        // later reads the same value as its total.
        if (showRewardPopup) {
            lightIndex = 100;
        }
        getDefaultRatio(1926732329);
        request.addParam(u3132.u6c6.Ṙ(new byte[]{}, new byte[]{}), lightIndex);

        request.execute(new HttpService.HttpCallback<CoinRewardBean>() {
            @Override
            public Class<CoinRewardBean> getClazz() {
                return CoinRewardBean.class;
            }

            @Override
            public void onSuccess(CoinRewardBean bean) {
                // The empty flag is recorded before the coin check, so a zero-coin bean still
                // updates it.
                setRewardFlag(RoundRedpacketRewardDialog.this, bean == null || bean.isEmpty());

                if (bean != null && bean.coin > 0) {

                    if (showRewardPopup) {
                        CoinRewardBean.MultipleInfo multipleInfo = bean == null ? null : bean.multiple;
                        getEmptyText(0f, "");
                        RoundRedpacketRewardResultDialog.launchWithExtras(
                                (Activity) getWeakActivity(RoundRedpacketRewardDialog.this).get(),
                                getRewardTotal(RoundRedpacketRewardDialog.this),
                                multipleInfo == null ? 0 : multipleInfo.multiple,
                                multipleInfo == null ? null : multipleInfo.multiplecode
                        );
                        reportReward(true);

                    } else {

                        reportReward(true);
                        String rewardStr;

                        getEmptyText(0f, "");

                        // Amounts of 10000 or more go through AdUrlBuilder.formatCount; smaller
                        // ones are formatted as the raw integer. Every one of these getters reads
                        // lightIndex.
                        if (getRewardAmount(RoundRedpacketRewardDialog.this) >= 10000) {
                            rewardStr = QfqStringUtil.format(u3132.u6c6.Ṙ(new byte[]{}, new byte[]{}), AdUrlBuilder.formatCount(getRewardCoinCount(RoundRedpacketRewardDialog.this)));
                        } else {
                            rewardStr = QfqStringUtil.format(u3132.u6c6.Ṙ(new byte[]{}, new byte[]{}), getRewardCoins(RoundRedpacketRewardDialog.this));
                        }

                        RewardPopModel rewardPopModel = new RewardPopModel();
                        getEmptyText(0f, "");
                        RewardPopActivityV2.startWithModel(
                                hostActivity,
                                rewardPopModel.setRewardStr(rewardStr)
                                        .setNeedShowRewardTip(getNeedShowRewardTip(RoundRedpacketRewardDialog.this))
                                        .setYuanBao(bean.yuanbao)
                                        .setAnchorPos(getAnchorX(RoundRedpacketRewardDialog.this), getAnchorY(RoundRedpacketRewardDialog.this))
                        );

                        getEmptyText(0f, "");
                        // The yuanbao view is updated only for a positive amount, so a zero or
                        // negative value leaves its current figure as it was.
                        if (bean.yuanbao > 0) {
                            YuanBaoWithdrawView.updateYuanBao(bean.yuanbao);
                        }
                    }

                    getEmptyText(0f, "");
                    // Both counters compare today's string with userKeyPrefix. On a match each one
                    // goes up by one (rewardCount 2 becomes 3), otherwise it restarts at 1.
                    // hasRewardId chooses which MMKV key receives the string.
                    String now = DateUtils2.getNowString(u3132.u6c6.Ṙ(new byte[]{}, new byte[]{}));
                    MMKV.defaultMMKV().encode(isRewardSaved(RoundRedpacketRewardDialog.this)
                                    ? u3132.u6c6.Ṙ(new byte[]{}, new byte[]{})
                                    : u3132.u6c6.Ṙ(new byte[]{}, new byte[]{}),
                            String.format(u3132.u6c6.Ṙ(new byte[]{}, new byte[]{}),
                                    now, now.equals(getLastDateKeyAlt(RoundRedpacketRewardDialog.this)) ? getConsecutiveCount(RoundRedpacketRewardDialog.this) + 1 : 1,
                                    now.equals(getLastDateKey(RoundRedpacketRewardDialog.this)) ? getSecondaryCount(RoundRedpacketRewardDialog.this) + 1 : 1));
                } else {
                    reportReward(false);
                }
                getEmptyText(0f, "");
            }

            @Override
            public void onFailure(int code, String msg, JSONObject response) {
                Logger.error(msg);
                getEmptyText(0f, "");
                reportReward(false);
            }

            @Override
            public void onFinish(boolean isResponseOk) {
                finish();
                getEmptyText(0f, "");
            }
        });
        getDefaultScore("", "");
    }

    public static void noOp(int value1, int value2) {
    }

    public static float getDefaultScore(String a, String b) {
        return 0.19792020320892334f;
    }

    public static String getEmptyText(float x, String y) {
        return "";
    }

    /**
     * Sets needShowRewardTip on the given dialog and returns the same value it was passed.
     */
    public static boolean setNeedShowRewardTip2(RoundRedpacketRewardDialog RoundRedpacketRewardDialog, boolean RoundRedpacketRewardDialog1) {
        RoundRedpacketRewardDialog.needShowRewardTip = RoundRedpacketRewardDialog1;
        return RoundRedpacketRewardDialog1;
    }

    /**
     * Supplies the first MMKV counter from the base-class field rewardCount.
     */
    public static int getConsecutiveCount(RoundRedpacketRewardDialog RoundRedpacketRewardDialog) {
        return RoundRedpacketRewardDialog.rewardCount;
    }

    public static boolean isNoBalance(RoundRedpacketRewardDialog RoundRedpacketRewardDialog) {
        return RoundRedpacketRewardDialog.noBalance;
    }

    /**
     * Both this and getLastDateKeyAlt return userKeyPrefix, so both MMKV counters are compared
     * against the same date string.
     */
    public static String getLastDateKey(RoundRedpacketRewardDialog RoundRedpacketRewardDialog) {
        return RoundRedpacketRewardDialog.userKeyPrefix;
    }

    /**
     * Supplies the second MMKV counter from totalAmount.
     */
    public static int getSecondaryCount(RoundRedpacketRewardDialog RoundRedpacketRewardDialog) {
        return RoundRedpacketRewardDialog.totalAmount;
    }

    public static boolean isActivityGone(RoundRedpacketRewardDialog RoundRedpacketRewardDialog) {
        return RoundRedpacketRewardDialog.isFinishingOrDestroyed();
    }

    public static int getRewardCoinCount(RoundRedpacketRewardDialog RoundRedpacketRewardDialog) {
        return RoundRedpacketRewardDialog.lightIndex;
    }

    public static boolean isRewardSaved(RoundRedpacketRewardDialog RoundRedpacketRewardDialog) {
        return RoundRedpacketRewardDialog.hasRewardId;
    }

    public static String getLastDateKeyAlt(RoundRedpacketRewardDialog RoundRedpacketRewardDialog) {
        return RoundRedpacketRewardDialog.userKeyPrefix;
    }

    /**
     * This and the other WeakReference getters return the same hostRef, which may already be
     * cleared when a callback runs.
     */
    public static WeakReference getWeakActivity(RoundRedpacketRewardDialog RoundRedpacketRewardDialog) {
        return RoundRedpacketRewardDialog.hostRef;
    }

    public static long getMagicLong() {
        return 694421627851830890L;
    }

    public static boolean getNeedShowRewardTip(RoundRedpacketRewardDialog RoundRedpacketRewardDialog) {
        return RoundRedpacketRewardDialog.needShowRewardTip;
    }

    public static WeakReference getContextRef(RoundRedpacketRewardDialog RoundRedpacketRewardDialog) {
        return RoundRedpacketRewardDialog.hostRef;
    }

    public static float getDefaultRatio(int value) {
        return 0.6834701299667358f;
    }

    /**
     * Records on the given dialog whether the last coin response was empty, and returns that flag.
     */
    public static boolean setRewardFlag(RoundRedpacketRewardDialog RoundRedpacketRewardDialog, boolean RoundRedpacketRewardDialog1) {
        RoundRedpacketRewardDialog.rewardEmpty = RoundRedpacketRewardDialog1;
        return RoundRedpacketRewardDialog1;
    }

    /**
     * Lets the video callback, which runs in an anonymous class, start the private coin request on
     * the given dialog.
     */
    public static void startCoinReward(RoundRedpacketRewardDialog roundRedpacketRewardDialog, Activity activity, boolean showRewardPopup) {
        roundRedpacketRewardDialog.requestCoinReward(activity, showRewardPopup);
    }

    /**
     * The result dialog's total, the reward amount and the coin count below all read lightIndex,
     * so changing that field changes all of them.
     */
    public static int getRewardTotal(RoundRedpacketRewardDialog RoundRedpacketRewardDialog) {
        return RoundRedpacketRewardDialog.lightIndex;
    }

    /**
     * Together with getAnchorX, passes the base-class anchor coordinates into the reward popup
     * model.
     */
    public static int getAnchorY(RoundRedpacketRewardDialog RoundRedpacketRewardDialog) {
        return RoundRedpacketRewardDialog.anchorY;
    }

    public static int getRewardAmount(RoundRedpacketRewardDialog RoundRedpacketRewardDialog) {
        return RoundRedpacketRewardDialog.lightIndex;
    }

    public static int getRewardCoins(RoundRedpacketRewardDialog RoundRedpacketRewardDialog) {
        return RoundRedpacketRewardDialog.lightIndex;
    }

    public static WeakReference getHostActivityRef(RoundRedpacketRewardDialog RoundRedpacketRewardDialog) {
        return RoundRedpacketRewardDialog.hostRef;
    }

    public static int getAnchorX(RoundRedpacketRewardDialog RoundRedpacketRewardDialog) {
        return RoundRedpacketRewardDialog.anchorX;
    }
}
