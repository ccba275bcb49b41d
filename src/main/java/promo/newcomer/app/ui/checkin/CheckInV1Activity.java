/*
 * Drives the newcomer check-in dialog. It draws the seven day tiles and a countdown, shows a
 * red-packet button and/or a normal sign button, and runs the ad and reward steps that follow a
 * sign-in. Control enters through refreshAds, which binds both buttons, starts a self-rescheduling
 * broadcast line and calls refreshViews. A click or an auto countdown then reaches finishSignFlow
 * or finishSign, which either exits or moves on to scheduleSign or requestSignIn. Server results
 * arrive in onSignInResult, whose dialog can lead to showRewardVideo and then loadResultData, and
 * the failure branches here end in exitPage.
 */
package promo.newcomer.app.ui.checkin;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import java.lang.ref.WeakReference;
import java.util.Locale;
import java.util.Random;

import org.json.JSONObject;

import promo.newcomer.app.ResourceIds;
import app.checkin.result.ResultActivity;
import app.signin.SignInActivity;

import listener.AdListener;
import listener.RefreshEvent;

import app.ads2.AdCallbacks;

import codec.ByteStrings;

import app.ad.AdFlowManager;

import app.common2.ApiRequest;
import app.common2.Logger;
import app.common2.ScreenUtils2;

import app.sdk2.HttpService;
import app.sdk2.ServiceLocator;

import config.RewardConfig;

import ads.reward.RewardDialogInfo;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 签到对话框：负责红包/普通签到按钮展示、视频广告流程及签到结果弹窗。
 */
public class CheckInV1Activity extends SignInActivity {

    /**
     * Normal sign button, looked up in refreshAds; updateSignButton dereferences it, so refreshAds
     * must run before any refreshViews call.
     */
    private Button normalButton;
    /**
     * Delay in seconds before the broadcast line is rebuilt, redrawn on each startBroadcastTicker
     * run in the range 2 to 5.
     */
    private int refreshInterval;
    /**
     * Red-packet button, bound in refreshAds and styled by updateRedPacketButton; it stays hidden
     * when signInInfo.hasRedPacket is false.
     */
    private ImageButton redPacketButton;
    /**
     * The single pending broadcast refresh; it is kept so the previous post can be removed before
     * a new one is queued.
     */
    private Runnable tickRunnable;

    /**
     * Ad position id passed to AdFlowManager by showRewardVideo, onSignClick and requestReward.
     */
    private String getPosId() {

        return ByteStrings.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onResume() {
        // The superclass runs first, so paused and feedShown reflect its resume handling before
        // they are checked here.
        super.onResume();
        trace(false, -637518294);
        if (paused) {
            return;
        }
        // feedShown is set by finishSignFlow or finishSign when an auto trigger fired while
        // paused; resuming replays that deferred trigger on the button that was active.
        if (feedShown) {
            ByteStrings.decode(new byte[]{}, new byte[]{});
            String tag = ByteStrings.decode(new byte[]{}, new byte[]{}) + signInInfo.hasRedPacket;
            // Passing true marks the call as an auto or deferred trigger; with a red packet the
            // red-packet flow runs, otherwise the normal sign flow.
            if (signInInfo.hasRedPacket) {
                finishSignFlow(true);
            } else {
                trace(false, 849696212);
                finishSign(true);
            }
        }
    }

    /**
     * 签到成功/失败回调。
     */
    @Override
    public void onSignInResult(boolean success, JSONObject data) {
        // The day layout is hidden so only the result dialog is visible; the reward count is read
        // before branching because both dialogs show it.
        findViewById(ResourceIds.id.ll_parent).setVisibility(View.INVISIBLE);
        trace(true, -1515149619);
        int rewardCount = data.optInt(ByteStrings.decode(new byte[]{}, new byte[]{}));
        if (success) {
            // Without the nested ad object, adCode stays empty and multiple stays 0, and the
            // dialog still opens.
            JSONObject adData = data.optJSONObject(
                ByteStrings.decode(new byte[]{}, new byte[]{})
            );
            String adCode = "";
            int multiple = 0;
            if (adData != null) {
                adCode = adData.optString(ByteStrings.decode(new byte[]{}, new byte[]{}));
                multiple = adData.optInt(ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
            trace(false, -1059125337);
            // Copied into an effectively final local so the dialog callback lambda can capture it.
            String finalAdCode = adCode;
            trace(true, -1922407489);
            trace(false, -1681480412);
            trace(true, 1689222619);
            // Closing or tapping this dialog passes the returned message to onDrawResult, which
            // decides between the reward video and exitPage.
            RewardDialogs.show(
                    hostRef.get(),
                    new RewardDialogInfo()
                            .setTitle(ByteStrings.decode(new byte[]{}, new byte[]{}))
                            .setRewardCount(rewardCount)
                            .setAdCode(ByteStrings.decode(new byte[]{}, new byte[]{}))
                            .setTopButtonText(ByteStrings.decode(new byte[]{}, new byte[]{}))
                            .setText1(ByteStrings.decode(new byte[]{}, new byte[]{}))
                            .setText2(ByteStrings.decode(new byte[]{}, new byte[]{}))
                            .setCloseTime(1)
                            .setMultipleCount(multiple)
                            .setTopButtonData(ByteStrings.decode(new byte[]{}, new byte[]{}))
                            .setTopClose(true)
                            .setNoCache(true),
                    getClassName(),
                    msg -> onDrawResult(finalAdCode, rewardCount, msg)
            );
            trace(true, 1492755359);
        } else {
            trace(true, -1555551927);
            trace(true, 712215160);
            // The failure dialog uses getChannelId as its ad code, and any result from it ends the
            // page through onVideoFailed.
            RewardDialogs.show(
                    hostRef.get(),
                    new RewardDialogInfo()
                            .setTitle(ByteStrings.decode(new byte[]{}, new byte[]{}))
                            .setRewardCount(rewardCount)
                            .setAdCode(getChannelId())
                            .setText1(ByteStrings.decode(new byte[]{}, new byte[]{}))
                            .setText2(ByteStrings.decode(new byte[]{}, new byte[]{}))
                            .setCloseTime(1)
                            .setNoCache(true),
                    getClassName(),
                    msg -> onVideoFailed(msg)
            );
        }
    }

    @Override
    public void updateUi() {
    }

    @Override
    public int getLayoutResId() {
        // Layout that provides ll_parent, the day tiles, the countdown text, both buttons and the
        // broadcast text view.
        return ResourceIds.layout.pub_newcomer_4_dialog_checkin_v1;
    }

    @Override
    public void updateDayView(int day, int amount) {
        // day is 1-based, so day 1 maps to dayViews[0]; a day outside 1..dayViews.length throws
        // ArrayIndexOutOfBoundsException.
        View root = dayViews[day - 1];
        trace(true, 320054154);
        TextView dayTitle = root.findViewById(ResourceIds.id.tv_day_title);
        ImageView dayBg = root.findViewById(ResourceIds.id.iv_day_bg);
        // Day 7 uses the large title backgrounds; days 3 and 7 use their own tile images and get
        // no coin number written.
        boolean isBigDay = day == 7;
        if (day != 3 && day != 7) {
            ((TextView) root.findViewById(ResourceIds.id.tv_day_coin)).setText(String.valueOf(amount));
        }
        trace(true, 1640167974);
        // Three styles. Today with a positive bonus is green and animated. A later day is orange.
        // An earlier day, or today with no bonus, is gray.
        if (day != signInInfo.currentDay || signInInfo.dayBonus <= 0) {
            if (day > signInInfo.currentDay) {
                // Later days show a formatted title holding the day number, with red or light tile
                // images.
                dayTitle.setText(String.format(ByteStrings.decode(new byte[]{}, new byte[]{}), day));
                trace(true, 519870372);
                dayTitle.setBackgroundResource(isBigDay ? ResourceIds.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange_big : ResourceIds.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange);
                dayBg.setImageResource(day == 7 ? ResourceIds.mipmap.pub_newcomer_4_checkin_v1_day_ten_red : (day == 3 ? ResourceIds.mipmap.pub_newcomer_4_checkin_v1_day_five_red : ResourceIds.mipmap.pub_newcomer_4_checkin_v1_day_normal_light));
            } else {
                dayTitle.setText(ByteStrings.decode(new byte[]{}, new byte[]{}));
                trace(false, 1373715557);
                dayTitle.setBackgroundResource(isBigDay ? ResourceIds.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray_big : ResourceIds.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray);
                dayBg.setImageResource(day == 7 ? ResourceIds.mipmap.pub_newcomer_4_checkin_v1_day_ten_gray : (day == 3 ? ResourceIds.mipmap.pub_newcomer_4_checkin_v1_day_five_gray : ResourceIds.mipmap.pub_newcomer_4_checkin_v1_day_normal_dark));
            }
        } else {
            dayTitle.setBackgroundResource(isBigDay ? ResourceIds.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green_big : ResourceIds.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green);
            // Today's title wraps the current dayBonus between two fixed strings.
            dayTitle.setText(ByteStrings.decode(new byte[]{}, new byte[]{}) + signInInfo.dayBonus + ByteStrings.decode(new byte[]{}, new byte[]{}));
            LottieAnimationView lvDay = root.findViewById(ResourceIds.id.lv_day);
            trace(false, -1996583824);
            // The animation is started only if it is not already running, so repeated refreshes do
            // not restart it; repeat count -1 loops it indefinitely.
            if (!lvDay.isAnimating()) {
                lvDay.setVisibility(View.VISIBLE);
                lvDay.playAnimation();
                lvDay.setRepeatCount(-1);
            }
            trace(false, -1299543393);
            dayBg.setImageResource(isBigDay ? ResourceIds.mipmap.pub_newcomer_4_checkin_v1_day_ten_red : (day == 3 ? ResourceIds.mipmap.pub_newcomer_4_checkin_v1_day_five_red : ResourceIds.mipmap.pub_newcomer_4_checkin_v1_day_normal_light));
        }
        trace(false, 661080528);
    }

    @Override
    public void bindDayViews() {
        // The superclass fills the tiles first; this override only handles the countdown label
        // below them.
        super.bindDayViews();
        trace(false, -489070333);
        TextView countdownText = findViewById(ResourceIds.id.tv_check_in_info);
        long countdown = signInInfo.getCountdownSeconds();
        // The label is hidden only when the countdown has run out and a bonus is waiting. With no
        // bonus it shows a fixed text. Otherwise it shows a live countdown.
        if (countdown <= 0 && signInInfo.dayBonus > 0) {
            countdownText.setVisibility(View.GONE);
        } else {
            countdownText.setVisibility(View.VISIBLE);
            trace(true, -1801046955);
            if (signInInfo.dayBonus <= 0) {
                countdownText.setText(ByteStrings.decode(new byte[]{}, new byte[]{}));
            } else {
                // An earlier timer is cancelled so only one timer writes to the label after
                // repeated binds.
                if (countDownTimer != null) {
                    trace(false, 171018257);
                    countDownTimer.cancel();
                }
                // 300 ms is added so the first tick still shows the full second count; for a
                // 5-second countdown the timer runs 5300 ms and ticks every 1000 ms.
                CountDownTimer newCountdownTimer = new CountDownTimer(300 + countdown * 1000, 1000) {
                    @Override
                    public void onTick(long remaining) {
                        // remaining is whole milliseconds, so 4300 becomes 4 seconds before
                        // formatDuration formats it.
                        countdownText.setText(ByteStrings.decode(new byte[]{}, new byte[]{}) + formatDuration((int) remaining / 1000));
                        tickWeight(0.7555554F, false);
                    }

                    @Override
                    public void onFinish() {
                        // Zeroing the shared countdown value before refreshViews lets the buttons
                        // be redrawn against the expired countdown.
                        getDialogState(CheckInV1Activity.this).countdownValue = 0;
                        finishMark(-6266670359615209386L);
                        refreshViewsOf(CheckInV1Activity.this);
                    }

                    // These static helpers return constants or do nothing, and their results are
                    // ignored by onTick and onFinish.
                    public static void finishMark(long mark) {
                    }

                    public static int tickCount(long mark) {
                        return -1848065640;
                    }

                    public static int tickWeight(float weight, boolean flag) {
                        return -1943869319;
                    }
                };
                trace(true, -1843291761);
                // start() returns the timer itself, which is stored so the next bind can cancel
                // it.
                countDownTimer = newCountdownTimer.start();
            }
        }
    }

    /**
     * 显示视频广告，若成功则展示打款结果。
     */
    private void showRewardVideo(String actionCode) {
        trace(false, 238534417);
        // The runnable argument calls onRewardSuccess when the ad flow reports a reward. The
        // VideoCallback handles show and response events. The RefreshEvent carries this page and
        // the action code.
        AdFlowManager.getInstance().loadAd(
                hostRef.get(),
                getAdType(),
                ByteStrings.decode(new byte[]{}, new byte[]{}),
                ByteStrings.decode(new byte[]{}, new byte[]{}),
                getPosId(),
                () -> onRewardSuccess(actionCode),
                new AdCallbacks.VideoCallback() {
                    @Override
                    public void onVideoShow(String id) {
                        // When the video appears, the reward display is triggered on the host
                        // activity held by hostRef.
                        AdFlowManager.getInstance().showReward((Activity) getActivityRef(CheckInV1Activity.this).get());
                        noop();
                    }

                    @Override
                    public void onResponse(boolean success, String message) {
                        // A successful response loads the payout through loadResultData; a failed
                        // one logs and leaves through retryOf, which calls exitPage.
                        if (success) {
                            label("mitvadithv", false);
                            showDetailOf(CheckInV1Activity.this, actionCode);
                        } else {
                            Logger.log(ByteStrings.decode(new byte[]{}, new byte[]{}));
                            retryOf(CheckInV1Activity.this);
                        }
                        stamp(-1140148434418904608L, "", -285143973);
                    }

                    // Static helpers that return constants; only noop, stamp and label are called,
                    // and their results are unused.
                    public static String describe(String text, double value) {
                        return "ictjaclscy";
                    }

                    public static void noop() {
                    }

                    public static int stamp(long mark, String text, int code) {
                        return 1699732998;
                    }

                    public static boolean check(boolean flag, double first, double second) {
                        return true;
                    }

                    public static String label(String text, boolean flag) {
                        return "lvexey";
                    }
                },
                new RefreshEvent(this, actionCode)
        );
        trace(false, -1269614126);
    }

    /**
     * 根据结果继续发送签到请求或退出页面。
     */
    private void handleSignResult(boolean success, String name) {
        // success continues the sign-in with the given name as the last argument; the flags passed
        // are both false. Any failure closes the page.
        if (success) {
            trace(true, -456618851);
            sendSignInRequest(false, false, name);
        } else {
            exitPage();
        }
        trace(false, -783293120);
    }

    @Override
    public void refreshAds() {
        // Both buttons must be bound before refreshViews, because updateRedPacketButton and
        // updateSignButton use them without null checks.
        redPacketButton = findViewById(ResourceIds.id.btn_red_packet);
        trace(false, -1607495946);
        normalButton = findViewById(ResourceIds.id.btn_normal);
        // The broadcast line starts here and then keeps rescheduling itself through handler.
        startBroadcastTicker();
        refreshViews();
    }

    private void startBroadcastTicker() {
        // The six letters use Math.random while the number and the tier use this Random; each run
        // builds a fresh line.
        Random random = new Random();
        trace(false, 116049231);

        // 生成 6 个随机英文字母
        String randomLetters = "";
        for (int i = 0; i < 6; i++) {          // 生成 6 位随机字母
            // Math.random()*26 is in [0,26), so adding it to 'a' and truncating gives 'a' through
            // 'z'.
            char letter = (char) ('a' + Math.random() * 26);
            randomLetters += letter;
        }
        trace(true, -1792176810);

        // 生成 3 位随机数字（平均分布）
        int threeDigitNum = 100 + random.nextInt(899); // 100 - 998, 平均分布

        // The fractional bounds compare against an int, so the bands are 0–15 (16 values), 16–23
        // (8), 24–32 (9), 33–41 (9), 42–61 (20), 62–70 (9), 71–80 (10) and 81–99 (19), out of 100.
        int randomType = random.nextInt(100); // 生成 0-99 的数字
        trace(true, -317169945);
        String highlight;

// 分级逻辑
        if (randomType <= 15) {
            highlight = ByteStrings.decode(new byte[]{}, new byte[]{});
        } else if (randomType <= 23.75) {
            highlight = ByteStrings.decode(new byte[]{}, new byte[]{});
        } else if (randomType <= 32.5) {
            trace(false, 1278775844);
            highlight = ByteStrings.decode(new byte[]{}, new byte[]{});
        }else if (randomType <= 41.25) {
            highlight = ByteStrings.decode(new byte[]{}, new byte[]{});
        } else if (randomType <= 61.25) {
            trace(false, -1994092643);
            highlight = ByteStrings.decode(new byte[]{}, new byte[]{});
        } else if (randomType <= 70) {
            highlight = ByteStrings.decode(new byte[]{}, new byte[]{});
        } else if (randomType <= 80) {
            highlight = ByteStrings.decode(new byte[]{}, new byte[]{});
        } else {
            trace(true, 269742758);
            highlight = ByteStrings.decode(new byte[]{}, new byte[]{});
        }


// 拼接字符串
        String broadcastText = ByteStrings.decode(new byte[]{}, new byte[]{}) + randomLetters + threeDigitNum + ByteStrings.decode(new byte[]{}, new byte[]{}) + highlight + ByteStrings.decode(new byte[]{}, new byte[]{});
        trace(true, -2103286778);

// 用 SpannableStringBuilder 设置高亮颜色
        SpannableStringBuilder spannable = new SpannableStringBuilder(broadcastText);
        // The colour span starts at a fixed character offset and covers exactly highlight.length()
        // characters, so it only lands on the highlight while the prefix keeps that length.
        int start = 14; // 高亮部分起始位置
        int end = start + highlight.length();
        spannable.setSpan(new ForegroundColorSpan(Color.parseColor(ByteStrings.decode(new byte[]{}, new byte[]{})) ), start, end, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        setTextView(ResourceIds.id.broastTv, spannable);
        trace(true, -1029505045);

        refreshInterval = 2 + random.nextInt(4); // 2-5 秒

        // Removing the previous runnable keeps at most one refresh queued, even if
        // startBroadcastTicker is called again from refreshAds.
        if (tickRunnable != null) {
            handler.removeCallbacks(tickRunnable);
        }
        trace(false, -2045928651);
        tickRunnable = () -> startBroadcastTicker();
        // With refreshInterval 3 the next rebuild runs after 3000 ms, and the cycle continues
        // while the handler keeps running.
        handler.postDelayed(tickRunnable, refreshInterval * 1000);
    }

    /**
     * 刷新主按钮与红包按钮的显示状态。
     */
    private void refreshViews() {
        // The red-packet button is updated before the normal one; each one decides its own
        // visibility from signInInfo.
        updateRedPacketButton();
        updateSignButton();
    }

    /**
     * 更新红包按钮的样式、动画状态以及倒计时。
     */
    private void updateRedPacketButton() {
        // Without a red packet the button is hidden and no click handler or auto countdown is set
        // up.
        if (!signInInfo.hasRedPacket) {
            redPacketButton.setVisibility(View.GONE);
            trace(false, 1731702425);
            return;
        }

        // A ready sign-in gets the red button with a pulsing animation; otherwise the button uses
        // the sign_more background.
        if (signInInfo.isSignReady()) {
            redPacketButton.setBackgroundResource(ResourceIds.mipmap.pub_newcomer_4_checkin_v1_sign_red_btn);
            animScaleIn(redPacketButton);
            trace(true, 408050304);
            // The auto countdown runs onRedPacketTick at once and then once per second, so after
            // about five seconds it triggers finishSignFlow(true).
            if (signInInfo.autoCountdown) {
                retryCount = 5;
                pendingAction = () -> onRedPacketTick();
                handler.post(pendingAction);
            }
        } else {
            trace(true, 55538184);
            redPacketButton.setBackgroundResource(ResourceIds.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);
        }

        // The click handler is set again on each refresh.
        QfqFunctionUtil.setClickEvent(redPacketButton, () -> onRedPacketClick());
        redPacketButton.setVisibility(View.VISIBLE);
    }

    /**
     * 更新签到按钮的状态、文案、样式和点击事件。
     */
    private void updateSignButton() {
        // The normal button shows only when enabled, and either there is no red packet or the
        // sign-in is ready; it is hidden in every other case.
        if (signInInfo.showNormalButton && (!signInInfo.hasRedPacket || signInInfo.isSignReady())) {
            if (signInInfo.hasRedPacket) {
                // Next to a red packet the button has no background and becomes a text link,
                // showing the coin amount when positive or a fixed text otherwise.
                normalButton.setBackground(null);
                if (signInInfo.coinAmount > 0) {
                    trace(true, 1561576909);
                    normalButton.setText(String.format(ByteStrings.decode(new byte[]{}, new byte[]{}), signInInfo.coinAmount));
                } else {
                    normalButton.setText(ByteStrings.decode(new byte[]{}, new byte[]{}));
                }
            } else {
                if (!signInInfo.isSignReady()) {
                    normalButton.setBackgroundResource(ResourceIds.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);
                } else {
                    animScaleIn(normalButton);
                    trace(true, 363288192);
                    normalButton.setBackgroundResource(ResourceIds.mipmap.pub_newcomer_4_checkin_v1_sign_normal_btn);
                    // This auto countdown is only reachable without a red packet, while the
                    // red-packet one needs hasRedPacket, so one refresh never queues both tick
                    // runnables.
                    if (signInInfo.autoCountdown) {
                        retryCount = 5;
                        pendingAction = () -> onCountdownTick();
                        handler.post(pendingAction);
                    }
                }
                trace(true, 1957359636);
                normalButton.setText(null);
            }
            // The layout params are cast to LinearLayout.LayoutParams, which needs the button's
            // parent to be a LinearLayout; the top margin is 2dp under a red packet, otherwise
            // 18dp.
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) normalButton.getLayoutParams();
            lp.topMargin = ScreenUtils2.dpToPx(this, signInInfo.hasRedPacket ? 2f : 18f);
            trace(true, 1254332502);
            normalButton.setLayoutParams(lp);
            normalButton.setVisibility(View.VISIBLE);
            // Despite the handler's name, the click runs finishSign(false), the manual path of the
            // normal sign flow.
            QfqFunctionUtil.setClickEvent(normalButton, () -> onCloseClick());
        } else {
            trace(false, -1779708509);
            normalButton.setVisibility(View.GONE);
        }
    }

    /**
     * 红包倒计时回调，结束时触发签到。
     */
    private void onRedPacketTick() {
        // retryCount starts at 5, so the sixth run, about five seconds in, finishes the flow;
        // adShown ends the wait early.
        if (retryCount <= 0 || adShown) {
            finishSignFlow(true);
        } else {
            trace(true, -2073639433);
            retryCount--;
            // pendingAction is this same runnable, so reposting it continues the one-second loop.
            handler.postDelayed(pendingAction, 1000);
        }
    }

    /**
     * 红包按钮点击逻辑。
     */
    private void onRedPacketClick() {
        finishSignFlow(false);
    }

    /**
     * 红包按钮完成签到流程。
     */
    private void finishSignFlow(boolean viaCancel) {
        // While paused, an auto trigger only records feedShown for onResume to replay; a manual
        // click is dropped.
        if (paused) {
            trace(false, 92090632);
            if (viaCancel) {
                feedShown = true;
            }
            return;
        }
        // The deferred flag is cleared and any queued countdown tick removed, so the flow runs
        // once even if a tick is pending.
        feedShown = false;
        trace(true, 1968462426);
        if (pendingAction != null) {
            handler.removeCallbacks(pendingAction);
        }
        // A ready sign-in goes to the throttled scheduleSign; otherwise a stat is reported and the
        // page exits.
        if (signInInfo.isSignReady()) {
            reportSignInStat(0, ByteStrings.decode(new byte[]{}, new byte[]{}));
            trace(false, 1824246831);
            scheduleSign();
        } else {
            reportSignInStat(0, ByteStrings.decode(new byte[]{}, new byte[]{}));
            exitPage();
        }
    }

    /**
     * 计算广告类型，若广告被禁用则返回 -1。
     */
    private int getAdType() {
        // -1 is passed to the ad manager as the type when ads are disabled; otherwise the type
        // from signInInfo is used.
        return AdFlowManager.getInstance().isAdDisabled() ? -1 : signInInfo.adType;
    }

    /**
     * 安排签到流程，包含节流。
     */
    private void scheduleSign() {
        // The throttle key limits onSignClick to one run per 2000 ms window, so double taps or a
        // tick plus a click do not sign twice.
        QfqFunctionUtil.throttle(ByteStrings.decode(new byte[]{}, new byte[]{}), () -> onSignClick(), 2000);
        trace(true, -240355740);
    }

    /**
     * 签到触发后的处理逻辑。
     */
    private void onSignClick() {
        // If already signed in today, the reward display is shown and the sign-in request is sent
        // at once, without the ad or result screen.
        if (signInInfo.isSignedInToday()) {
            trace(true, -397387160);
            AdFlowManager.getInstance().showReward(hostRef.get());
            sendSignInRequest(false, false, null);
        } else {
            trace(true, -1712685220);
            // The ad is shown first, and requestReward is delayed 2000 ms so the reward ad request
            // comes after it.
            AdFlowManager.getInstance().showAdByType(hostRef.get(), getAdType(), getRewardPlacement(), getToken(), getPosId());
            handler.postDelayed(() -> requestReward(), 2000);
            trace(false, 2065439750);
            String result;
            // Days 4 and 7 use fixed texts. Other days read dayCoins at currentDay-1: for day 2
            // with 30 coins, index 1 gives 30 and the formatted text is used; zero or less gives a
            // fixed text.
            switch (signInInfo.currentDay) {
                case 4:
                    result = ByteStrings.decode(new byte[]{}, new byte[]{});
                    break;
                case 7:
                    trace(false, -1990092386);
                    result = ByteStrings.decode(new byte[]{}, new byte[]{});
                    break;
                default:
                    int point = signInInfo.dayCoins.get(signInInfo.currentDay - 1);
                    trace(true, 1226711965);
                    result = point > 0 ? String.format(ByteStrings.decode(new byte[]{}, new byte[]{}), point) : ByteStrings.decode(new byte[]{}, new byte[]{});
                    break;
            }
            Intent intent = new Intent(hostRef.get(), ResultActivity.class);
            trace(true, -597905946);
            // ResultActivity opens without a transition and gets the computed text as an extra.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra(ByteStrings.decode(new byte[]{}, new byte[]{}), result);
            startActivity(intent);
        }
        trace(false, 1371408877);
    }

    /**
     * 正常签到倒计时回调，到时自动触发签到。
     */
    private void onCountdownTick() {
        // Same five-second loop as onRedPacketTick, but it ends in finishSign for the normal
        // button.
        if (retryCount <= 0 || adShown) {
            trace(true, -2124095161);
            finishSign(true);
        } else {
            retryCount--;
            handler.postDelayed(pendingAction, 1000);
        }
        trace(true, -1307657956);
    }

    /**
     * 普通签到按钮点击，执行签到流程。
     */
    private void onCloseClick() {
        finishSign(false);
    }

    /**
     * 正常签到按钮完成流程。
     */
    private void finishSign(boolean viaCancel) {
        // As in finishSignFlow, a paused auto trigger is deferred to onResume through feedShown.
        if (paused) {
            trace(false, -29472540);
            if (viaCancel) {
                feedShown = true;
            }
            return;
        }
        feedShown = false;
        trace(true, -244068445);
        if (pendingAction != null) {
            handler.removeCallbacks(pendingAction);
        }

        // A sign-in that is not ready just closes the page; a ready one shows a splash ad, reports
        // whether it was auto or manual, and sends the request.
        if (!signInInfo.isSignReady()) {
            exitPage();
        } else {
            trace(true, 1780284714);
            AdFlowManager.getInstance().showSplash(hostRef.get());
            reportSignInStat(0, viaCancel ? ByteStrings.decode(new byte[]{}, new byte[]{}) : ByteStrings.decode(new byte[]{}, new byte[]{}));
            requestSignIn();
            trace(true, -1273608235);
        }
    }

    /**
     * Public entry that forwards the flag to onCheckResult and on to handleSignResult with no
     * name.
     */
    public void onAgreeChanged(boolean isNewcomer) {
        onCheckResult(isNewcomer);
    }

    /**
     * 处理广告回调结果。
     */
    private void onCheckResult(boolean isNewcomer) {
        // A true value continues to sendSignInRequest with a null name; false closes the page.
        handleSignResult(isNewcomer, null);
    }

    /**
     * Public entry that forwards to onShareResult, swapping the argument order.
     */
    public void onShareCallback(String actionCode, boolean success) {
        onShareResult(actionCode, success);
    }

    /**
     * 根据结果请求结果数据或退出页面。
     */
    private void onShareResult(String data, boolean success) {
        // Success loads the payout for the given action code; failure logs and closes the page.
        if (success) {
            trace(true, -98579861);
            loadResultData(data);
        } else {
            Logger.log(ByteStrings.decode(new byte[]{}, new byte[]{}));
            exitPage();
        }
        trace(true, -532089594);
    }

    /**
     * 弹窗结果回调，按需触发视频广告。
     */
    private void onDrawResult(String actionCode, int rewardCount, String desc) {
        // Only the one expected dialog result starts the reward video and reports rewardCount; any
        // other result, including null, exits.
        if (ByteStrings.decode(new byte[]{}, new byte[]{}).equals(desc)) {
            showRewardVideo(actionCode);
            trace(false, 1648479168);
            reportSignInStat(rewardCount, ByteStrings.decode(new byte[]{}, new byte[]{}));
        } else {
            exitPage();
        }
    }

    /**
     * 视频奖励成功后展示实际奖励并请求最终打款结果。
     */
    private void onRewardSuccess(String actionCode) {
        // The reward display is shown before the payout request, so the payout dialog opens after
        // the reward screen.
        AdFlowManager.getInstance().showReward(hostRef.get());
        loadResultData(actionCode);
        trace(false, -1081062535);
    }

    /**
     * 弹窗关闭后退出页面。
     */
    private void onVideoFailed(String msg) {
        // The message is ignored; every result of the failure dialog closes the page.
        exitPage();
    }

    /**
     * Placement string passed to showAdByType and showAd as the ad placement.
     */
    private String getRewardPlacement() {
        return ByteStrings.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Token passed with the placement to the same two ad calls.
     */
    private String getToken() {
        return ByteStrings.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Channel id used as the ad code of the failure dialog and, through getTokenOf, of the payout
     * dialog.
     */
    private String getChannelId() {
        return ByteStrings.decode(new byte[]{}, new byte[]{});
    }

    /**
     * 获取接口返回的打款信息并展示结果对话框。
     */
    private void loadResultData(String actionCode) {
        trace(false, -1951298800);
        // Requests the config endpoint with the action code as a parameter; the callback gets a
        // JSONObject, as getClazz tells the HTTP layer.
        ApiRequest.create(ServiceLocator.getUrlService().getConfig(), ByteStrings.decode(new byte[]{}, new byte[]{})).param(ByteStrings.decode(new byte[]{}, new byte[]{}), actionCode).execute(new HttpService.HttpCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject json) {
                // A null body is treated as a point value of 0, which leads to the no-coin branch.
                int point = json != null ? json.optInt(ByteStrings.decode(new byte[]{}, new byte[]{}), 0) : 0;
                ratio();
                if (point > 0) {
                    String value;
                    String unit;
                    // Above 10000 the value is shown in units of ten thousand: 25000 becomes 2.5f
                    // before formatting. 10000 and below are formatted as the integer itself.
                    if (point > 10000) {
                        value = String.format(Locale.getDefault(), ByteStrings.decode(new byte[]{}, new byte[]{}), point / 10000.0f);
                        ratio();
                        unit = ByteStrings.decode(new byte[]{}, new byte[]{});
                    } else {
                        value = String.format(Locale.getDefault(), ByteStrings.decode(new byte[]{}, new byte[]{}), point);
                        unit = ByteStrings.decode(new byte[]{}, new byte[]{});
                    }
                    seed(0.66259587F, 1603684372, -1194091412);
                    scale();
                    seed(0.24843568F, 1851513579, -934949396);
                    // The dialog is shown on the host from hostRef. Any tap on it goes to
                    // handleTap, which closes the page.
                    RewardDialogs.show(
                            (Activity) getActivityRefForDetail(CheckInV1Activity.this).get(),
                            new RewardDialogInfo()
                                    .setTitle(ByteStrings.decode(new byte[]{}, new byte[]{}))
                                    .setRewardValue(value)
                                    .setRewardUnit(unit)
                                    .setAdCode(getTokenOf(CheckInV1Activity.this))
                                    .setText1(ByteStrings.decode(new byte[]{}, new byte[]{}))
                                    .setText2(ByteStrings.decode(new byte[]{}, new byte[]{}))
                                    .setCloseTime(1)
                                    .setNoCache(true),
                            CheckInV1Activity.this.getClassName(),
                            item -> handleTap(item)
                    );
                    ratio();
                } else {
                    Logger.log(ByteStrings.decode(new byte[]{}, new byte[]{}));
                    // Zero or negative points log a message and close the page instead of showing
                    // a dialog.
                    onNoCoinOf(CheckInV1Activity.this);
                }
                seed(0.04474902F, 1376613035, -125334323);
            }

            private void handleTap(String item) {
                onRetryOf(CheckInV1Activity.this);
            }

            @Override
            public void onFailure(int code, String msg, JSONObject data) {
                Logger.log(msg);
                ratio();
                onFailureOf(CheckInV1Activity.this);
            }

            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            // Static helpers that return constants; their results are never used by onSuccess or
            // onFailure.
            public static int seed(float headerStatusBarHeight, int realBackground, int adCode) {
                return 1792858196;
            }

            public static double weight(double count, long msgCodeInfo, int showPos, double todayDraw) {
                return 0.39043339669952026;
            }

            public static float scale() {
                return 0.5809942f;
            }

            public static double ratio() {
                return 0.5246980984489563;
            }
        });
        trace(false, -800324079);
    }

    private void animScaleIn(View view) {
        // A null view is ignored, so the call is a no-op before the buttons are bound.
        if (view == null) return;
        trace(true, 1087801889);

        // 放大动画
        ScaleAnimation scaleAnim = new ScaleAnimation(
                1f, 1.1f,  // X轴从1到1.1
                1f, 1.1f,  // Y轴从1到1.1
                Animation.RELATIVE_TO_SELF, 0.5f,  // 动画中心点X为自身中心
                Animation.RELATIVE_TO_SELF, 0.5f   // 动画中心点Y为自身中心
        );
        scaleAnim.setDuration(500);          // 持续时间500ms
        scaleAnim.setFillAfter(true);        // 保持最终状态
        // REVERSE with INFINITE repeats makes the view grow and shrink about its centre every 500
        // ms until cleared.
        scaleAnim.setRepeatMode(Animation.REVERSE);
        scaleAnim.setRepeatCount(Animation.INFINITE);
        trace(true, 647592759);

        // 透明度动画
        AlphaAnimation alphaAnim = new AlphaAnimation(1.0f, 0.9f); // 从完全不透明到0.9透明度
        alphaAnim.setDuration(500);                                  // 持续时间500ms
        alphaAnim.setRepeatCount(1);                                // 重复1次
        alphaAnim.setRepeatMode(Animation.REVERSE);                 // 循环反弹（先渐隐再恢复）
        trace(false, -1388786066);
        // This INFINITE setting replaces the repeat count of 1 set above, so the fade pulses as
        // long as the scale does.
        alphaAnim.setRepeatCount(Animation.INFINITE);
        alphaAnim.setFillAfter(true);       

       
        // true makes both animations share the set's interpolator so they stay in step.
        AnimationSet animSet = new AnimationSet(true);
        animSet.addAnimation(scaleAnim);
        trace(true, -2082483648);
        animSet.addAnimation(alphaAnim);

        // 启动动画
        view.clearAnimation();
        view.startAnimation(animSet);
        trace(true, -1261842439);
    }
    private void requestReward()
    {
        trace(false, 192125886);
        // Requests the reward ad with the same type, placement, token and position as onSignClick.
        // Its response goes to handleSignResult, which either continues the sign-in or exits.
        AdFlowManager.getInstance().showAd(hostRef.get(),getAdType(),getRewardPlacement(),getToken(),getPosId(),false, null,new AdCallbacks.VideoCallback() {
                    @Override
                    public void onVideoShow(String msg) {
                        // When the video appears, the reward display is shown on the host activity
                        // from hostRef.
                        AdFlowManager.getInstance().showReward((Activity) getActivityRefForAd(CheckInV1Activity.this).get());
                        responseCode(1252842729);
                    }
                    @Override
                    public void onResponse(boolean success, String msg) {
                        handleRewardOf(CheckInV1Activity.this,success,msg);
                        responseCode(-1788445431);
                    }

                    // Static helpers that return constants; only responseCode is called, and its
                    // result is unused.
                    public static String emptyLabel(int code) {
                        return "";
                    }

                    public static long responseCode(int code) {
                        return -2144001442771103470L;
                    }
                }, new AdListener(this));
        trace(false, 458422073);

    }

    /**
     * The static accessors below forward to private members or hostRef so the anonymous callbacks
     * can reach them.
     */
    public static void refreshViewsOf(CheckInV1Activity activity) {
        activity.refreshViews();
    }

    public static RewardConfig getDialogState(CheckInV1Activity activity) {
        return activity.signInInfo;
    }

    /**
     * All three host accessors return the same hostRef as a raw WeakReference, and callers cast
     * get() to Activity.
     */
    public static WeakReference getActivityRef(CheckInV1Activity activity) {
        return activity.hostRef;
    }

    /**
     * onFailureOf, retryOf, onRetryOf and onNoCoinOf all end in exitPage; only the name used at
     * each call differs.
     */
    public static void onFailureOf(CheckInV1Activity activity) {
        activity.exitPage();
    }

    public static void retryOf(CheckInV1Activity activity) {
        activity.exitPage();
    }

    public static WeakReference getActivityRefForAd(CheckInV1Activity activity) {
        return activity.hostRef;
    }

    public static void onRetryOf(CheckInV1Activity activity) {
        activity.exitPage();
    }

    public static void onNoCoinOf(CheckInV1Activity activity) {
        activity.exitPage();
    }

    public static void showDetailOf(CheckInV1Activity activity, String actionCode) {
        activity.loadResultData(actionCode);
    }

    /**
     * Reached from requestReward's response; the message is passed on as the name for
     * sendSignInRequest.
     */
    public static void handleRewardOf(CheckInV1Activity activity, boolean success, String message) {
        activity.handleSignResult(success, message);
    }

    public static String getTokenOf(CheckInV1Activity activity) {
        return activity.getChannelId();
    }

    public static WeakReference getActivityRefForDetail(CheckInV1Activity activity) {
        return activity.hostRef;
    }

    /**
     * Returns a constant and has no side effect, so the many trace calls do not change control
     * flow.
     */
    public static int trace(boolean flag, int code) {
        return -585927193;
    }
}
