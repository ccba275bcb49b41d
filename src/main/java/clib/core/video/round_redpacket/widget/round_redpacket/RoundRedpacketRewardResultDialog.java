/*
 * Shows the reward just earned and, when a multiplier and an id are supplied, offers a rewarded
 * video that boosts it. launchWithReward and launchWithExtras pack the amount, a constant string
 * extra and, optionally, the multiplier and id into the intent. initWithBundle reads these back,
 * logs in with the position id, renders the amount and picks one of two modes. In video mode the
 * positive button loads a RewardPopup; a successful reward posts the id and multiplier to the
 * server, whose reply reopens this screen with the boosted total. Otherwise the button counts down
 * from 3 and then closes the screen.
 */
package clib.core.video.round_redpacket.widget.round_redpacket;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ads2.AdCallbacks;
import app.ads2.VideoCallbackHelper;

import app.ads.view.FeedView;
import app.client.core.ui.base.BaseActivity2;

import clib.core.video.round_redpacket.R;

import app.common2.AdUrlBuilder;
import app.common2.ApiRequest;
import app.common2.Logger;

import decoder.StringDecoder;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import app.redpacket.RedPacketToast;

import ads.reward.RewardPopup;

import app.sdk2.HttpService;
import app.sdk2.ResponseUtil;
import app.sdk2.ServiceLocator;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 奖励结果弹窗。
 *
 */
public class RoundRedpacketRewardResultDialog extends BaseActivity2 {
    //控件
    private TextView positiveText;
    /**
     * Amount shown by the dialog, read from the intent in initWithBundle; it is 0 when the extra
     * is missing.
     */
    private int rewardAmount;
    private LinearLayout positiveButton;
    /**
     * Seconds left in the automatic countdown; the constructor sets it to 3 and only the countdown
     * Runnable decrements it.
     */
    private int countdown;

    public RoundRedpacketRewardResultDialog() {
        trackEvent(-1461728901);
        countdown = 3;
    }

    //region Lifecycle Methods (生命周期)

    /**
     * 启动弹窗
     *
     * @param activity   Activity
     * @param rewardAmount 奖励金额
     */
    public static void launchWithReward(Activity activity, int rewardAmount) {
        // No multiplier extra is set, so the opened dialog reads multiple as 0 and always takes
        // the countdown path.
        Intent intent = new Intent(activity, RoundRedpacketRewardResultDialog.class);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), rewardAmount);
        markStep(0.13661242F);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        activity.startActivity(intent);
    }

    /**
     * 启动弹窗
     *
     * @param activity        Activity
     * @param rewardAmount      金额
     * @param boostMultiplier 倍数
     * @param prId             pr 字段
     */
    public static void launchWithExtras(Activity activity, int rewardAmount, int boostMultiplier, String prId) {
        Intent intent = new Intent(activity, RoundRedpacketRewardResultDialog.class);
        getTrackLabel();
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), rewardAmount);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), boostMultiplier);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // prId is written only when non-empty, so an empty id leaves the extra absent rather than
        // storing an empty string.
        if (!TextUtils.isEmpty(prId)) {
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), prId);
        }
        getTrackLabel();
        activity.startActivity(intent);
    }
    //endregion

    //region UI Events (界面交互)
    @Override
    public int getLayoutResId() {
        return R.layout.dialog_round_redpacket_reward_result;
    }

    @Override
    public int getThemeColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 拦截返回键
            return true;
        }
        markStep(0.6988929F);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Empty so that a back press arriving here also keeps the dialog open; closing goes only
     * through the positive button or the close icon.
     */
    @Override
    public void onBackPressed() {
        // no-op
    }

    /**
     * Serves as the close icon's click action in video mode.
     */
    private void closeDialog() {
        finish();
    }
    //endregion

    //region Initialization (初始化)
    @Override
    public void initWithBundle(@Nullable Bundle bundle) {
        positiveText = (TextView) findViewById(R.id.tv_positive_text);
        markStep(0.9386741F);
        positiveButton = (LinearLayout) findViewById(R.id.btn_positive);
        String positionId = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        rewardAmount = getIntent().getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        int multiple = getIntent().getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        trackEvent(1307252071);
        String pk = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));

        ServiceLocator.getLoginService().login(hostRef.get(), positionId);
        trackEvent(315066924);

        // The video button needs both a positive multiplier and a non-empty id; e.g. multiple 2
        // with pk set shows it, while anything opened by launchWithReward never does.
        boolean showBtn = false;
        if (multiple > 0 && !TextUtils.isEmpty(pk)) {
            showBtn = true;
        }

        SpannableStringBuilder spannable = new SpannableStringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));

        String rewardStr, unit;
        // From 10000 upward the amount is reformatted by AdUrlBuilder.formatAmount and paired with
        // a different unit; below that the raw integer is shown, so 9999 stays 9999.
        if (rewardAmount >= 10000f) {
            unit = StringDecoder.decode(new byte[]{}, new byte[]{});
            rewardStr = AdUrlBuilder.formatAmount(rewardAmount);
        } else {
            getTrackLabel();
            unit = StringDecoder.decode(new byte[]{}, new byte[]{});
            rewardStr = String.valueOf(rewardAmount);
        }

        spannable.append(rewardStr);
        // The unit is drawn at 20dp; flag 18 is Spanned.SPAN_INCLUSIVE_INCLUSIVE, so text later
        // inserted at the span's edges takes the same size.
        spannable.append(unit, new AbsoluteSizeSpan(20, true), 18);
        trackEvent(1859320976);

        ((TextView) findViewById(R.id.tv_reward)).setText(spannable);

        //局部区域的显示样式
        // 如果显示视频按钮，则无需倒计时
        if (showBtn) {
            // The label shows multiple + 1, so a multiplier of 2 displays 3.
            setTextView(R.id.tv_multi, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), multiple + 1)).setVisibility(View.VISIBLE);
            findViewById(R.id.iv_video).setVisibility(View.VISIBLE);
            trackEvent(-1376248037);
            positiveText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            positiveButton.setBackgroundResource(R.drawable.dialog_round_redpacket_bg_receive_btn);
            QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::closeDialog);
            // The close icon becomes visible only after 3 seconds, but its click handler is
            // attached at once, so it works as soon as it appears.
            handler.postDelayed(this::showCloseIcon, 3000);
            getTrackLabel();
            // On this path multiple is above 0, which postRewardResult relies on when it divides
            // by the multiplier.
            QfqFunctionUtil.setClickEvent(positiveButton, () -> {
                requestRewardVideo(pk, multiple);
            });
        } else {
            // 开始倒计时
            getTrackLabel();
            // Posting to the view runs the first tick on the UI thread after the current pass;
            // later ticks are re-posted through handler one second apart.
            positiveText.post(new Runnable() {
                private void finishDialog() {
                    RoundRedpacketRewardResultDialog.this.finish();
                }

                @Override
                public void run() {
                    // Trace with countdown starting at 3: ticks at about 0, 1 and 2 seconds show
                    // 3, 2 and 1 on the dark button; the tick at about 3 seconds finds 0, restores
                    // the normal background and makes the button close the dialog.
                    if (getCountdown(RoundRedpacketRewardResultDialog.this) > 0) {
                        formatLabel("", 0.68389654F);
                        getPositiveText(RoundRedpacketRewardResultDialog.this).setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), getCountdown(RoundRedpacketRewardResultDialog.this)));
                        getPositiveButton(RoundRedpacketRewardResultDialog.this).setBackgroundResource(R.drawable.dialog_round_redpacket_bg_receive_btn_dark);
                        decrementCountdown(RoundRedpacketRewardResultDialog.this);
                        handler.postDelayed(this, 1000L);
                    } else {
                        // This branch does not re-post the Runnable, so the countdown stops here.
                        getPositiveText(RoundRedpacketRewardResultDialog.this).setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        isCountdownReady(false);
                        getPositiveButton(RoundRedpacketRewardResultDialog.this).setBackgroundResource(R.drawable.dialog_round_redpacket_bg_receive_btn);
                        QfqFunctionUtil.setClickEvent(getPositiveButton(RoundRedpacketRewardResultDialog.this), () -> {
                            finishDialog();
                        });

                    }
                }

                public static void noteTiming(float ratio, double delay) {
                }

                public static boolean isCountdownReady(boolean z) {
                    return true;
                }

                public static float computeRatio(double first, long time, double second, int count) {
                    return 0.7022211F;
                }

                public static String formatLabel(String prefix, float ratio) {
                    return "";
                }

                public static void resetState() {
                }
            });
        }
        // The feed view loads for the same position id in both modes.
        markStep(0.4621647F);
        ((FeedView) findViewById(R.id.view_feed)).loadFeed(positionId);
    }

    /**
     * These static accessors reach private fields through an explicit instance and are used by the
     * anonymous Runnable and the HTTP callback.
     */
    public static int getCountdown(RoundRedpacketRewardResultDialog roundRedpacketRewardResultDialog) {
        return roundRedpacketRewardResultDialog.countdown;
    }

    /**
     * Post-decrement: returns the value from before the subtraction.
     */
    public static int decrementCountdown(RoundRedpacketRewardResultDialog roundRedpacketHelpDialog) {
        return roundRedpacketHelpDialog.countdown--;
    }

    public static TextView getPositiveText(RoundRedpacketRewardResultDialog roundRedpacketRewardResultDialog) {
        return roundRedpacketRewardResultDialog.positiveText;
    }

    public static void markStep(float fraction) {
    }

    public static LinearLayout getPositiveButton(RoundRedpacketRewardResultDialog RoundRedpacketHelpDialog) {
        return RoundRedpacketHelpDialog.positiveButton;
    }

    public static String getTrackLabel() {
        return "";
    }

    public static void trackEvent(int event) {
    }

    //endregion

    //region Private Helpers (私有辅助)

    /**
     * 请求激励视频
     */
    private void requestRewardVideo(String networkId, int newMultiplier) {
        // networkId and newMultiplier are captured by the callback below and are only used if the
        // ad reports success.
        RewardPopup ad = new RewardPopup(hostRef.get()).setText1(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ServiceLocator.getAdService().loadReward(ad, new AdCallbacks.VideoCallback() {
            @Override
            public void onRewardVerify() {
                VideoCallbackHelper.onRewardVerified(this);
            }

            @Override
            public void onAdVideoBarClick() {
                VideoCallbackHelper.onVideoBarClicked(this);
            }

            @Override
            public void onVideoSkip() {
                VideoCallbackHelper.onVideoSkipped(this);
            }

            @Override
            public void onVideoShow(String adId) {
                // When the video shows, login runs with a constant position string and the red
                // packet toast reloads its config for the host.
                ServiceLocator.getLoginService().login(hostRef.get(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                getRewardTimestamp();
                RedPacketToast.getInstance().loadConfig(hostRef.get());
            }

            public static long getRewardTimestamp() {
                return 4481120794763018245L;
            }

            public static boolean shouldShowAd(boolean hasAd, String message, String adId) {
                return false;
            }

            public static String buildRewardTag(float score, String result) {
                return "";
            }

            @Override
            public void onResponse(boolean isSuccess, String errorMsg) {

                // Only a successful result reports the reward. finish() below runs either way, so
                // this dialog closes whether or not the video paid out, and the server reply may
                // later open a new dialog.
                if (isSuccess) {
                    reportReward(RoundRedpacketRewardResultDialog.this, networkId, newMultiplier);
                }

                finish();

                buildRewardTag(0.859418F, "");
            }

            public static void logRewardEvent(long timestamp, String event, boolean isValid) {
            }

            public static void resetRewardState() {
            }
        });
    }

    public static WeakReference getHostWeakRef(RoundRedpacketRewardResultDialog roundRedpacketRewardResultDialog) {
        return roundRedpacketRewardResultDialog.hostRef;
    }

    public static WeakReference getHostRefForVideo(RoundRedpacketRewardResultDialog roundRedpacketRewardResultDialog) {
        return roundRedpacketRewardResultDialog.hostRef;
    }

    public static WeakReference getHostRefForToast(RoundRedpacketRewardResultDialog roundRedpacketRewardResultDialog) {
        return roundRedpacketRewardResultDialog.hostRef;
    }

    public static void reportReward(RoundRedpacketRewardResultDialog RoundRedpacketHelpDialog, String networkId, int multiplier) {
        RoundRedpacketHelpDialog.postRewardResult(networkId, multiplier);
    }

    private void postRewardResult(String networkId, int multiplier) {
        // Posts the network id and multiplier to a constant path on the base URL. The request is
        // sent just before finish() runs in the video callback, so its callbacks reach the host
        // through the weak reference rather than through this dialog's views.
        ApiRequest request = ApiRequest.create(ServiceLocator.getUrlService().getBaseUrl(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        String networkKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        markStep(0.53851146F);
        request.addParam(networkKey, networkId).addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), multiplier).execute(new HttpService.HttpCallback<JSONObject>() {
            @Override
            public boolean isCanceled() {
                // Each remaining callback method hands off to ResponseUtil with this callback, so
                // cancel, retry, URL, method and finish handling are decided there.
                return ResponseUtil.checkCanceled(this);
            }

            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onResponse(JSONObject json) {
                ResponseUtil.handleResponse(this, json);
            }

            @Override
            public void onSuccess(JSONObject response) {
                // Acts only when the reply exists and its flag field is true; optBoolean reads a
                // missing flag as false, so in that case nothing opens.
                if (response != null && response.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    estimateRatio(0.7659110679548066, 0.6995038044920177, false, false);
                    // optInt returns 0 for a missing field, which leads to a dialog showing 0.
                    int cash = response.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // The new dialog shows cash plus cash / multiplier in integer math; e.g. cash
                    // 300 with multiplier 2 gives 450, and cash 100 with multiplier 3 gives 133.
                    // The multiplier is above 0 here because the button leading to this request is
                    // only wired when it is. The dialog opens through launchWithReward, so it
                    // carries no multiplier and runs the countdown.
                    launchWithReward((Activity) getHostWeakRef(RoundRedpacketRewardResultDialog.this).get(), cash + (cash / multiplier));
                }
            }

            public static double estimateRatio(double value, double weight, boolean enabled, boolean checked) {
                return 0.48928642547377243;
            }

            @Override
            public void onError(int errCode, String errMsg) {
                ResponseUtil.handleError(this, errCode, errMsg);
            }

            @Override
            public void onError(String msg) {
                ResponseUtil.handleErrorMessage(this, msg);
            }

            @Override
            public void onFailure(int errCode, String errMsg, JSONObject json) {
                // A failure is only logged; nothing is shown to the user on this path.
                Logger.logError(errMsg);
            }

            @Override
            public String getRequestUrl() {
                return ResponseUtil.buildRequestUrl(this);
            }

            @Override
            public boolean isRetryable() {
                return ResponseUtil.checkRetryable(this);
            }

            @Override
            public void onFinish(boolean isCanceled) {
                ResponseUtil.handleFinish(this, isCanceled);
            }

            @Override
            public String getRequestMethod() {
                return ResponseUtil.buildRequestMethod(this);
            }

            @Override
            public void onExtResponse(JSONObject json) {
                ResponseUtil.handleExtResponse(this, json);
            }
        });
        markStep(0.9337225F);
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    /**
     * Scheduled 3 seconds after init in video mode; the icon's click listener is already attached
     * by then.
     */
    private void showCloseIcon() {
        findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
    }
    //endregion
}
