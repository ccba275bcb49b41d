/*
 * Runs a reward dialog for the drama layout. On setup it fetches reward info, and only when the
 * response's iszhuanquan flag is set does it start the button animation, show a count message and
 * bind the buttons. The positive button loads a feed ad, and a good ad response requests the
 * reward with redeem false; that path opens RewardPopActivityV2 and may show the yuanbao withdraw
 * view. The negative button calls redeem, which requests the reward with redeem true and opens the
 * result dialog. Each successful reward with a positive coin writes a date plus two counters to
 * MMKV.
 */
package clib.core.video.round_redpacket.widget.drama_round_redpacket;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import clib.core.video.round_redpacket.R;
import clib.core.video.round_redpacket.bean.reward_pop.RewardPopModel;
import clib.core.video.round_redpacket.ui.reward_pop.RewardPopActivityV2;
import clib.core.video.round_redpacket.widget.round_redpacket.RoundRedpacketRewardResultDialog;
import clib.core.video.round_redpacket.widget.round_redpacket.base_abstract.BaseRoundRedPacketRewardDialog;

import cn.zalrefen.sdk.yuanbao.YuanBaoWithdrawView;

import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.util.Locale;

import org.json.JSONObject;

import app.redpacket.RedPacketToast;

import codec.ItemTypeProvider;

import app.common2.ApiRequest;
import app.common2.AdUrlBuilder;
import app.common2.DateUtils2;
import app.common2.Logger;

import app.sdk2.AdService;
import app.sdk2.HttpService;
import app.sdk2.ResponseUtil;
import app.sdk2.ServiceLocator;

import app.ads2.AdCallbacks;
import app.ads2.VideoCallbackHelper;

import ads.reward.RewardPopup;

import reward.RewardData;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class RoundRedPacketRewardDialog extends BaseRoundRedPacketRewardDialog {
    /**
     * Static, so it is shared by every dialog instance. redeem increments it, and loadRewardVideo
     * passes whether it is above 3 to loadAndReportStats and then resets it to 0. For example,
     * four declines in a row make the next positive click pass true.
     */
    private static int statsTracker;

    // Returns a fixed value and has no side effects.
    public static int recordStep(float f, boolean z, int i, float f1) {
        return -2066301281;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_round_redpacket_reward_4_drama;
    }

    @Override
    public void initWithBundle(@Nullable Bundle bundle) {
        super.initWithBundle(bundle);
        recordStep(0.9800027F, false, 1214454864, 0.15062034F);
        // Sends the info request with its parameter set to 1. The callback decides whether the
        // animated buttons get wired up, since in this class startLightAnimation is only reached
        // from the success branch below.
        ApiRequest.createRequest(ServiceLocator.getUrlService().getSdkInfo(), ItemTypeProvider.decode(new byte[]{}, new byte[]{}))
                .addParam(ItemTypeProvider.decode(new byte[]{}, new byte[]{}), 1).execute(new HttpService.HttpCallback<RewardData>() {
            private void dismissOnClick() {
                // Used by the close button bound in onSuccess. It goes through the static wrapper
                // to dismissDialog.
                RoundRedPacketRewardDialog.closeDialog(RoundRedPacketRewardDialog.this);
            }

            @Override
            public Class<RewardData> getClazz() {
                return RewardData.class;
            }

            @Override
            public void onFailure(int i, String str, JSONObject jSONObject) {
                // A failed request shows the server's message string through showError.
                RoundRedPacketRewardDialog.showErrorFromCallback(RoundRedPacketRewardDialog.this, str);
                emptyText();
            }

            @Override
            public void onSuccess(RewardData rewardData) {
                // A null response is treated like a cleared flag and goes to the error branch.
                if (rewardData != null && rewardData.iszhuanquan) {
                    computeWeight("", -2747422511499943799L, 256688468, "");
                    RoundRedPacketRewardDialog.this.startLightAnimation(rewardData.coin);
                    // The number in the message comes from lightIndex: 500 or more gives 20, 200
                    // to 499 gives 10, and anything lower gives 5. For example, 350 gives 10 and
                    // 199 gives 5. readLightIndex and getLightIndex read the same field.
                    RoundRedPacketRewardDialog.this.setTextView(R.id.tv_message, String.format(Locale.ENGLISH,
                            ItemTypeProvider.decode(new byte[]{}, new byte[]{}),
                            Integer.valueOf(RoundRedPacketRewardDialog.readLightIndex(RoundRedPacketRewardDialog.this) >= 500 ? 20
                            : RoundRedPacketRewardDialog.getLightIndex(RoundRedPacketRewardDialog.this) >= 200 ? 10 : 5)));
                    // The close button is only bound here, in the success branch.
                    QfqFunctionUtil.setClickEvent(RoundRedPacketRewardDialog.this.findViewById(R.id.iv_close),
                            () -> dismissOnClick());
                } else {
                    computeWeight("", 2686131482972170777L, -1487034966, "");
                    // Shows a fixed message through showError instead of the server text.
                    RoundRedPacketRewardDialog.showErrorFromResponse(RoundRedPacketRewardDialog.this,
                            ItemTypeProvider.decode(new byte[]{}, new byte[]{}));
                }
            }

            public static String emptyText() {
                return "";
            }

            public static void onStep(int i) {}

            public static float computeWeight(String str, long j, int i, String str1) {
                return 0.74761325F;
            }

            public static float computeRatio(String str, boolean z, long j) {
                return 0.6118316F;
            }

            public static long computeSeed(boolean z, boolean z1, double d, int i) {
                return -6292680567568407244L;
            }

            // This and the remaining overrides pass this callback to the matching ResponseUtil
            // helper.
            @Override
            public void onError(int i, String str) {
                ResponseUtil.onError(this, i, str);
            }

            @Override
            public void onError(String str) {
                ResponseUtil.onErrorMessage(this, str);
            }

            @Override
            public void onExtResponse(JSONObject jSONObject) {
                ResponseUtil.onExtResponse(this, jSONObject);
            }

            @Override
            public void onFinish(boolean z) {
                ResponseUtil.onFinish(this, z);
            }

            @Override
            public void onResponse(JSONObject jSONObject) {
                ResponseUtil.onResponse(this, jSONObject);
            }

            @Override
            public boolean isCanceled() {
                return ResponseUtil.isCanceled(this);
            }

            @Override
            public String getRequestUrl() {
                return ResponseUtil.getRequestUrl(this);
            }

            @Override
            public String getRequestMethod() {
                return ResponseUtil.getRequestMethod(this);
            }

            @Override
            public boolean isRetryable() {
                return ResponseUtil.isRetryable(this);
            }
        });
        recordStep(0.87175536F, false, 1436336872, 0.054023802F);
    }

    @Override
    public void startLightAnimation(int i) {
        super.startLightAnimation(i);
        recordStep(0.7819303F, true, 1405959326, 0.689243F);
        // Hands the host activity, key text and slot id to the login service's cacheMixVideo
        // before the buttons are bound. The same key and slot id are later used for the feed ad in
        // loadRewardVideo.
        ServiceLocator.getLoginService().cacheMixVideo(this.hostRef.get(), getKeyText(), getSlotId());
        final ImageView imageView = (ImageView) findViewById(R.id.btn_positive);
        // Scales from 100% to 90% on both axes. Pivot type 1 is Animation.RELATIVE_TO_SELF, and
        // 0.5 puts the pivot at the view's centre.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0F, 0.9F, 1.0F, 0.9F, 1, 0.5F, 1, 0.5F);
        recordStep(0.5691324F, false, 1733925041, 0.26011777F);
        scaleAnimation.setDuration(500L);
        scaleAnimation.setFillAfter(true);
        // Repeat mode 2 is REVERSE and count -1 is INFINITE. With a duration of 500 ms, the button
        // shrinks and grows back every 1000 ms until the animation is cleared.
        scaleAnimation.setRepeatMode(2);
        recordStep(0.59175897F, false, -1650612846, 0.9013438F);
        scaleAnimation.setInterpolator(new LinearInterpolator());
        scaleAnimation.setRepeatCount(-1);
        imageView.startAnimation(scaleAnimation);
        recordStep(0.73554844F, true, -455832296, 0.82960296F);
        // Binds the pulsing positive button to the ad flow.
        QfqFunctionUtil.setClickEvent(imageView, () -> onPositiveClick(imageView));
        recordStep(0.28843635F, true, -641938363, 0.45968616F);
        // Binds the negative button to the direct redeem flow.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_negative), () -> onNegativeClick());
    }

    /**
     * Requests the reward for the current round and handles the result. When redeem is false the
     * request parameter is 1, and when it is true it is 2. The success callback chooses between
     * the result dialog (redeem) and the reward popup (after an ad), then updates the MMKV
     * counters.
     */
    private void requestReward(Activity activity, boolean redeem) {
        ApiRequest newRequest = ApiRequest.newRequest(ServiceLocator.getUrlService().getSdkInfo(),
                ItemTypeProvider.decode(new byte[]{}, new byte[]{}));
        String paramKey = ItemTypeProvider.decode(new byte[]{}, new byte[]{});
        recordStep(0.3195215F, true, -218401729, 0.070357025F);
        newRequest.addParam(paramKey, !redeem ? 1 : 2).execute(new HttpService.HttpCallback<RewardData>() {
            @Override
            public Class<RewardData> getClazz() {
                return RewardData.class;
            }

            @Override
            public void onFinish(boolean z) {
                // Finishes the dialog when the request reports completion, in addition to any
                // finish already done by the caller.
                RoundRedPacketRewardDialog.this.finish();
            }

            @Override
            public void onFailure(int i, String str, JSONObject jSONObject) {
                Logger.error(str);
                // Logs the message and reports a failed reward.
                RoundRedPacketRewardDialog.this.reportReward(false);
                getDefaultText();
            }

            @Override
            public void onSuccess(RewardData rewardData) {
                RoundRedPacketRewardDialog dialog = RoundRedPacketRewardDialog.this;
                int firstTotal = 1;
                // canRedeem becomes true when the response is null or its iszhuanquan flag is set.
                // It becomes false only for a non-null response with the flag cleared.
                RoundRedPacketRewardDialog.setCanRedeem(dialog, rewardData == null || rewardData.iszhuanquan);
                getDefaultText();
                int coin;
                if (rewardData == null) {
                    coin = 0;
                } else {
                    coin = rewardData.coin;
                }
                // Only a non-null response with a positive coin counts as a reward; a zero or
                // negative coin reports failure in the else branch.
                if (rewardData != null && coin > 0) {
                    if (redeem) {
                        RewardData.MultipleInfo multipleInfo = rewardData.multiple;
                        getDefaultText();
                        int multiple;
                        String multipleCode;
                        // When the response has no multiple info, the result dialog gets multiple
                        // 0 and a null code.
                        if (multipleInfo != null) {
                            multiple = multipleInfo.multiple;
                            computeStep(true, 0.6625877F, 0.04275495012673469, "");
                            multipleCode = multipleInfo.multiplecode;
                        } else {
                            multipleCode = null;
                            multiple = 0;
                        }
                        // Opens the result dialog on the activity held by hostRef, not on the
                        // activity parameter, with the coin, multiple and code.
                        RoundRedpacketRewardResultDialog.launchWithExtras((Activity) RoundRedPacketRewardDialog.getHostRefForActivity(RoundRedPacketRewardDialog.this)
                                .get(), coin, multiple, multipleCode);
                        RoundRedPacketRewardDialog.this.reportReward(true);
                    } else {
                        computeStep(true, 0.5518486F, 0.7008951259957291, "");
                        RoundRedPacketRewardDialog.this.reportReward(true);
                        // coin is promoted to float for the comparison. From 10000 up, the amount
                        // goes through formatTenThousand, so 25000 uses the ten-thousand form and
                        // 9999 prints as a plain integer.
                        String format = coin >= 10000.0F
                                ? QfqStringUtil.format(ItemTypeProvider.decode(new byte[]{}, new byte[]{}),
                                AdUrlBuilder.formatTenThousand(coin))
                                : QfqStringUtil.format(ItemTypeProvider.decode(new byte[]{}, new byte[]{}),
                                Integer.valueOf(coin));
                        markFlag(false, 711720683);
                        int yuanbao = rewardData.yuanbao;
                        Activity hostActivity = activity;
                        RewardPopModel model = new RewardPopModel().setRewardStr(format);
                        getDefaultText();
                        // The popup is told not to show its own reward tip. It gets the yuanbao
                        // amount and the dialog's anchorX and anchorY as its position.
                        RewardPopActivityV2.startWithModel(hostActivity,
                                model.setNeedShowRewardTip(false).setYuanBao(yuanbao)
                                .setAnchorPos(RoundRedPacketRewardDialog.getAnchorX(RoundRedPacketRewardDialog.this),
                                RoundRedPacketRewardDialog.getAnchorY(RoundRedPacketRewardDialog.this)));
                        // The withdraw view is shown only for a positive yuanbao amount.
                        if (yuanbao > 0) {
                            markFlag(true, 1601363890);
                            YuanBaoWithdrawView.show(yuanbao);
                        }
                    }
                    // Stores the current date together with the updated counters.
                    String nowString = DateUtils2.getNowString(ItemTypeProvider.decode(new byte[]{}, new byte[]{}));
                    getDefaultText();
                    // The key depends on hasRewardId. Both counters use the same test, whether
                    // today's string equals userKeyPrefix. When it matches, they are rewardCount +
                    // 1 and totalAmount + 1; otherwise both restart at 1. For example, a matching
                    // date with rewardCount 2 and totalAmount 5 stores 3 and 6.
                    MMKV.defaultMMKV()
                            .encode(RoundRedPacketRewardDialog.isRewardIdSet(RoundRedPacketRewardDialog.this)
                            ? ItemTypeProvider.decode(new byte[]{}, new byte[]{})
                            : ItemTypeProvider.decode(new byte[]{}, new byte[]{}),
                            String.format(ItemTypeProvider.decode(new byte[]{}, new byte[]{}), nowString,
                            Integer.valueOf(nowString.equals(RoundRedPacketRewardDialog.getUserKeyPrefix(RoundRedPacketRewardDialog.this))
                            ? RoundRedPacketRewardDialog.getRewardCount(RoundRedPacketRewardDialog.this) + 1 : 1),
                            Integer.valueOf(nowString.equals(RoundRedPacketRewardDialog.getPrefix(RoundRedPacketRewardDialog.this))
                            ? 1 + RoundRedPacketRewardDialog.getTotalAmount(RoundRedPacketRewardDialog.this) : firstTotal)));
                } else {
                    // A null response or a coin of 0 or less reports a failed reward.
                    RoundRedPacketRewardDialog.this.reportReward(false);
                }
            }

            public static long computeStep(boolean z, float f, double d, String str) {
                return -2937551274934447943L;
            }

            public static int computeIndex(long j, double d) {
                return -1058352906;
            }

            public static void markFlag(boolean z, int i) {}

            public static String getDefaultText() {
                return "";
            }

            // These overrides pass this callback to the matching ResponseUtil helper.
            @Override
            public void onError(int i, String str) {
                ResponseUtil.onError(this, i, str);
            }

            @Override
            public void onError(String str) {
                ResponseUtil.onErrorMessage(this, str);
            }

            @Override
            public void onExtResponse(JSONObject jSONObject) {
                ResponseUtil.onExtResponse(this, jSONObject);
            }

            @Override
            public void onResponse(JSONObject jSONObject) {
                ResponseUtil.onResponse(this, jSONObject);
            }

            @Override
            public boolean isCanceled() {
                return ResponseUtil.isCanceled(this);
            }

            @Override
            public String getRequestUrl() {
                return ResponseUtil.getRequestUrl(this);
            }

            @Override
            public String getRequestMethod() {
                return ResponseUtil.getRequestMethod(this);
            }

            @Override
            public boolean isRetryable() {
                return ResponseUtil.isRetryable(this);
            }
        });
        recordStep(0.49182284F, true, 1694213808, 0.8064627F);
    }

    /**
     * Clears clickable first, so further taps on the button do nothing while the ad loads.
     */
    private void onPositiveClick(ImageView imageView) {
        imageView.setClickable(false);
        recordStep(0.85480374F, true, 2033351725, 0.6545337F);
        loadRewardVideo();
    }

    /**
     * Counts the decline in statsTracker and reports stats with both flags false. It then saves a
     * user key, starts the redeem request and finishes right away; the request's own onFinish
     * calls finish again.
     */
    private void redeem() {
        statsTracker++;
        recordStep(0.82231885F, true, -749651719, 0.6300726F);
        loadAndReportStats(false, false);
        ServiceLocator.getLoginService()
                .saveUserKey(this.hostRef.get(),
                ItemTypeProvider.decode(new byte[]{}, new byte[]{}));
        requestReward(this.hostRef.get(), true);
        finish();
        recordStep(0.85480595F, false, 2036636524, 0.61258805F);
    }

    private void onNegativeClick() {
        redeem();
    }

    private void loadRewardVideo() {
        // Reports whether more than 3 declines happened since the last ad load, then resets the
        // shared counter.
        loadAndReportStats(false, statsTracker > 3);
        recordStep(0.789929F, false, 263627898, 0.53689116F);
        statsTracker = 0;
        AdService adService = ServiceLocator.getAdService();
        RewardPopup rewardPopup = new RewardPopup(this.hostRef.get());
        recordStep(0.7288864F, false, -1826747325, 0.51446974F);
        // The RewardPopup carries the same key text and slot id passed to cacheMixVideo.
        adService.loadFeed(rewardPopup.setText1AndText2(getKeyText(), getSlotId()), new AdCallbacks.VideoCallback() {
            @Override
            public void onResponse(boolean z, String str) {
                // A false response logs, reports failure and closes the dialog. A true response
                // requests the reward with redeem false on the host activity.
                if (!z) {
                    Logger.error(ItemTypeProvider.decode(new byte[]{}, new byte[]{}));
                    computeScale(false, 0.15380174F, "", 0.50379586F);
                    RoundRedPacketRewardDialog.this.reportReward(false);
                    RoundRedPacketRewardDialog.this.finish();
                } else {
                    RoundRedPacketRewardDialog dialog = RoundRedPacketRewardDialog.this;
                    RoundRedPacketRewardDialog.requestRewardFor(dialog, (Activity) RoundRedPacketRewardDialog.getHostRef(dialog).get(),
                            false);
                }
            }

            @Override
            public void onVideoShow(String str) {
                // When the video appears, RedPacketToast loads its config with the host as
                // Context.
                RedPacketToast.getInstance().loadConfig((Context) RoundRedPacketRewardDialog.getHostRefForTip(RoundRedPacketRewardDialog.this).get());
            }

            public static double computeScale(boolean z, float f, String str, float f2) {
                return 0.16782546998466963d;
            }

            // These callbacks pass this callback to VideoCallbackHelper.
            @Override
            public void onAdVideoBarClick() {
                VideoCallbackHelper.onVideoBarClicked(this);
            }

            @Override
            public void onRewardVerify() {
                VideoCallbackHelper.onRewardVerified(this);
            }

            @Override
            public void onVideoSkip() {
                VideoCallbackHelper.onVideoSkipped(this);
            }
        });
        recordStep(0.11074579F, true, -16753731, 0.1464153F);
    }

    /**
     * Decoded constant used as the slot id for cacheMixVideo and the ad popup.
     */
    private String getSlotId() {
        return ItemTypeProvider.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Decoded constant used as the key text for cacheMixVideo and the ad popup.
     */
    private String getKeyText() {
        return ItemTypeProvider.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Static accessors below let the anonymous callbacks reach the base-class fields. setCanRedeem
     * returns the value it wrote.
     */
    public static boolean setCanRedeem(RoundRedPacketRewardDialog roundRedPacketRewardDialog, boolean z) {
        roundRedPacketRewardDialog.canRedeem = z;
        return z;
    }

    public static int getAnchorX(RoundRedPacketRewardDialog roundRedPacketRewardDialog) {
        return roundRedPacketRewardDialog.anchorX;
    }

    public static int getAnchorY(RoundRedPacketRewardDialog roundRedPacketRewardDialog) {
        return roundRedPacketRewardDialog.anchorY;
    }

    /**
     * getHostRefForActivity, getHostRefForTip and getHostRef all return the same hostRef weak
     * reference.
     */
    public static WeakReference getHostRefForActivity(RoundRedPacketRewardDialog roundRedPacketRewardDialog) {
        return roundRedPacketRewardDialog.hostRef;
    }

    public static WeakReference getHostRefForTip(RoundRedPacketRewardDialog roundRedPacketRewardDialog) {
        return roundRedPacketRewardDialog.hostRef;
    }

    /**
     * getPrefix and getUserKeyPrefix both return userKeyPrefix, so both MMKV counters in
     * requestReward test against the same value.
     */
    public static String getPrefix(RoundRedPacketRewardDialog roundRedPacketRewardDialog) {
        return roundRedPacketRewardDialog.userKeyPrefix;
    }

    public static void requestRewardFor(RoundRedPacketRewardDialog roundRedPacketRewardDialog, Activity activity, boolean z) {
        roundRedPacketRewardDialog.requestReward(activity, z);
    }

    public static void closeDialog(RoundRedPacketRewardDialog roundRedPacketRewardDialog) {
        roundRedPacketRewardDialog.dismissDialog();
    }

    /**
     * Both showError wrappers behave the same way; they differ only in which callback path uses
     * them.
     */
    public static void showErrorFromResponse(RoundRedPacketRewardDialog roundRedPacketRewardDialog, String str) {
        roundRedPacketRewardDialog.showError(str);
    }

    public static void showErrorFromCallback(RoundRedPacketRewardDialog roundRedPacketRewardDialog, String str) {
        roundRedPacketRewardDialog.showError(str);
    }

    public static int getRewardCount(RoundRedPacketRewardDialog roundRedPacketRewardDialog) {
        return roundRedPacketRewardDialog.rewardCount;
    }

    public static boolean isRewardIdSet(RoundRedPacketRewardDialog roundRedPacketRewardDialog) {
        return roundRedPacketRewardDialog.hasRewardId;
    }

    public static int readLightIndex(RoundRedPacketRewardDialog roundRedPacketRewardDialog) {
        return roundRedPacketRewardDialog.lightIndex;
    }

    public static int getLightIndex(RoundRedPacketRewardDialog roundRedPacketRewardDialog) {
        return roundRedPacketRewardDialog.lightIndex;
    }

    public static WeakReference getHostRef(RoundRedPacketRewardDialog roundRedPacketRewardDialog) {
        return roundRedPacketRewardDialog.hostRef;
    }

    public static String getUserKeyPrefix(RoundRedPacketRewardDialog roundRedPacketRewardDialog) {
        return roundRedPacketRewardDialog.userKeyPrefix;
    }

    public static int getTotalAmount(RoundRedPacketRewardDialog roundRedPacketRewardDialog) {
        return roundRedPacketRewardDialog.totalAmount;
    }
}
