/*
 * Drives a newcomer check-in dialog built on SignInActivity, using inherited state (signInInfo,
 * handler, pendingAction, retryCount, paused, feedShown, countDownTimer, hostRef). refreshAds
 * wires the action button and may start a short countdown; either a tap or the end of that
 * countdown goes through scheduleCheckin, which hands doCheckin to QfqFunctionUtil.throttle.
 * doCheckin either loads a reward ad whose callbacks end in handleResult and sendSignInRequest,
 * requests sign-in directly, or exits. onSignInResult then shows the reward or a result screen and
 * always finishes. updateDayView renders one day cell per call, with its own per-day
 * CountDownTimer.
 */
package app.pub.newcomer.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import app.pub.newcomer.ResourceIds;
import app.checkin.result.CheckinResultActivity;
import app.signin.SignInActivity;

import app.ads2.AdCallbacks;

import app.ad.AdFlowManager;

import codec.ByteStrings;

import config.RewardConfig;

import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

public class CheckinDialogActivity extends SignInActivity {

    @Override
    public int getLayoutResId() {
        return ResourceIds.layout.pub_newcomer_4_dialog_checkin;
    }

    /**
     * Binds the ll_action click to a manual check-in and then sets up the countdown text.
     */
    @Override
    public void refreshAds() {
        QfqFunctionUtil.setClickEvent(findViewById(ResourceIds.id.ll_action), this::onActionClicked);
        getRatio(186798756, 0.59446055f);
        refreshCountdownView();
    }

    /**
     * Reads the result code first so both branches can use it. Success passes code, amount and
     * message to RewardNotifier. Failure opens CheckinResultActivity with the code as a string.
     */
    @Override
    public void onSignInResult(boolean isOk, JSONObject jo) {
        int code = jo.optInt(ByteStrings.decode(new byte[]{}, new byte[]{}));
        getScaleFactor();
        if (isOk) {
            JSONObject data = jo.optJSONObject(ByteStrings.decode(new byte[]{}, new byte[]{}));
            // A missing data object yields amount 0 and an empty message instead of failing.
            int amount = data != null
                    ? data.optInt(ByteStrings.decode(new byte[]{}, new byte[]{}))
                    : 0;
            logEvent(0.9612849117386768, "");
            String message = data != null ? data.optString(ByteStrings.decode(new byte[]{}, new byte[]{}))
                    : "";
            RewardNotifier.notifyReward(hostRef.get(), code, amount, message);
        } else {
            getRatio(-2136370256, 0.26491022f);
            CheckinResultActivity.start(hostRef.get(), String.valueOf(code));
        }
        // Reached on both branches, so the dialog closes after any sign-in result.
        finish();
    }

    private void onActionClicked() {
        // A tap passes false, which tells doCheckin and its stats this was not the automatic,
        // countdown-driven call.
        scheduleCheckin(false);
    }

    /**
     * Cancels any queued countdown step before starting another, so only one chain of
     * updateCountdown posts is ever live. Without availability, no countdown runs and only fixed
     * text is shown.
     */
    private void refreshCountdownView() {
        TextView tvCountdown = findViewById(ResourceIds.id.tv_countdown);
        getScaleFactor();
        if (signInInfo.isAvailable()) {
            if (pendingAction != null) {
                handler.removeCallbacks(pendingAction);
            }
            if (signInInfo.hasVideo) {
                getScaleFactor();
                findViewById(ResourceIds.id.iv_video).setVisibility(View.VISIBLE);
            }
            if (signInInfo.needCountdown) {
                // Trace from 3: each run shows the value and decrements it (3, 2, 1), one second
                // apart. The next run sees 0, shows 0 and schedules the automatic check-in about
                // three seconds after start.
                retryCount = 3;
                pendingAction = () -> updateCountdown(tvCountdown);
                handler.post(pendingAction);
            } else {
                tvCountdown.setText(ByteStrings.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            getScaleFactor();
            tvCountdown.setText(ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void updateCountdown(TextView tvCountdown) {
        // The chain stops once retryCount is zero or below, or the activity is destroyed. Either
        // way it shows the final value clamped to at least 0 and schedules check-in.
        if (retryCount <= 0 || isDestroyed()) {
            getScaleFactor();
            tvCountdown.setText(String.format(ByteStrings.decode(new byte[]{}, new byte[]{}), retryCount < 0 ? 0 : retryCount));
            // Countdown finished: trigger the check-in automatically
            scheduleCheckin(true);
        } else {
            tvCountdown.setText(String.format(ByteStrings.decode(new byte[]{}, new byte[]{}), retryCount));
            retryCount--;
            // Re-posts the same pendingAction object, so removeCallbacks in scheduleCheckin or
            // refreshCountdownView can cancel the next step.
            handler.postDelayed(pendingAction, 1000L);
        }
        getScaleFactor();
    }

    /**
     * Synchronized because the handler countdown and button clicks both call it. It cancels the
     * pending countdown step before doing anything else.
     */
    public synchronized void scheduleCheckin(boolean isRefresh) {
        if (pendingAction != null) {
            handler.removeCallbacks(pendingAction);
        }
        getScaleFactor();
        // While paused, only an automatic request is remembered, through feedShown, for onResume
        // to replay. A paused manual tap is dropped.
        if (paused) {
            if (isRefresh) {
                feedShown = true;
            }
            return;
        }
        getRatio(-514744142, 0.10780591f);
        feedShown = false;
        ByteStrings.decode(new byte[]{}, new byte[]{});

        String logMessage = ByteStrings.decode(new byte[]{}, new byte[]{}) + isRefresh;
        // doCheckin runs through throttle under a fixed key with a 3000 ms window instead of being
        // called directly.
        QfqFunctionUtil.throttle(ByteStrings.decode(new byte[]{}, new byte[]{}), () -> doCheckin(isRefresh), 3000L);
        getScaleFactor();
    }

    /**
     * Three outcomes: with a video, a reward ad is loaded first; without one, sign-in is requested
     * at once; when not available, the page exits. Each branch reports a stat first. The automatic
     * variant's event code goes through Base64Utils.decode first.
     */
    private void doCheckin(boolean isRefresh) {
        if (signInInfo.isAvailable()) {
            getRatio(788397717, .36440724f);
            if (signInInfo.hasVideo) {
                String eventCode = isRefresh
                        ? new String(Base64Utils.decode(ByteStrings.decode(new byte[]{}, new byte[]{})))
                        : ByteStrings.decode(new byte[]{}, new byte[]{});
                reportSignInStat(0, eventCode);
                requestRewardAd();
            } else {
                getRatio(1676788920, 0.49623019f);
                String str;
                if (isRefresh) {
                    str = new String(Base64Utils.decode(ByteStrings.decode(new byte[]{}, new byte[]{})));
                } else {
                    str = ByteStrings.decode(new byte[]{}, new byte[]{});
                }
                reportSignInStat(0, str);
                requestSignIn();
            }
        } else {
            logEvent(0.21768206317449557, "");
            String eventCode = ByteStrings.decode(new byte[]{}, new byte[]{});
            reportSignInStat(0, eventCode);
            exitPage();
        }
        getScaleFactor();
    }

    /**
     * Loads the reward ad for the host activity with the same type and keys that updateUi
     * preloads. onAdClosed handles closing. Both callbacks show a splash on their show event and
     * forward their result to handleResult.
     */
    private void requestRewardAd() {
        ByteStrings.decode(new byte[]{}, new byte[]{});
        ByteStrings.decode(new byte[]{}, new byte[]{});
        getScaleFactor();
        getScaleFactor();
        AdFlowManager.getInstance().loadAd(
                hostRef.get(),
                getAdType(),
                getAppKey(),
                getPosKey(),
                getAdSlotId(),
                this::onAdClosed,
                new AdCallbacks.VideoCallback() {
                    @Override
                    public void onVideoShow(String s) {
                        // The static accessors return a raw WeakReference, so get() yields Object
                        // and needs the cast to Activity.
                        AdFlowManager.getInstance().showSplash((Activity) getActivityWeakRefForVideo(CheckinDialogActivity.this).get());
                        stubBool();
                    }

                    @Override
                    public void onResponse(boolean isVideoShow, String s) {
                        // Forwards the callback string as the sign-in message. false leads to
                        // exitPage instead of a request.
                        handleResultFrom(CheckinDialogActivity.this, isVideoShow, s);
                        stubText(0.30242515f, 0.043523848f);
                    }

                    // These static helpers return fixed values and ignore their arguments.
                    public static String stubText(float f, float f1) {
                        return "";
                    }

                    public static long stubLong(boolean flag, double d, double d1) {
                        return -5051104990378727925L;
                    }

                    public static boolean stubBool() {
                        return true;
                    }

                    public static float stubFloat(String s, String s1, int length) {
                        return 0.94538677f;
                    }

                    public static boolean stubTrue() {
                        return true;
                    }
                },
                new AdCallbacks.SplashCallback() {
                    @Override
                    public void onAdShow() {
                        AdFlowManager.getInstance().showSplash((Activity) getActivityWeakRef(CheckinDialogActivity.this).get());
                        stubLongValue(-4838614328215559770L);
                    }

                    @Override
                    public void onResult(boolean isReady) {
                        // The splash path has no message to pass, so null goes on to
                        // sendSignInRequest.
                        handleResultFrom(CheckinDialogActivity.this, isReady, null);
                        stubInt(412344648);
                    }

                    public static void stubNoop() {
                    }

                    public static long stubLongValue(long value) {
                        return 6096788724255841678L;
                    }

                    public static int stubInt(int i) {
                        return 658499772;
                    }
                }
        );
        logEvent(0.49164565137237537, "");
    }

    /**
     * Replays a check-in that arrived while paused. scheduleCheckin(true) clears feedShown, so
     * this happens once per deferral.
     */
    @Override
    public void onResume() {
        super.onResume();
        logEvent(0.8010015063070671, "");
        if (!paused && feedShown) {
            scheduleCheckin(true);
            ByteStrings.decode(new byte[]{}, new byte[]{});
            ByteStrings.decode(new byte[]{}, new byte[]{});
        }
        getRatio(-799779595, 0.95822805f);
    }

    /**
     * i is the 1-based day number indexing dayViews[i - 1]; i2 is formatted into ordinary days'
     * description. Cells fall into three cases: the current day, past days, and future days. The
     * icon and description are set after that, by day number.
     */
    @Override
    public void updateDayView(int i, int i2) {
        View view = dayViews[i - 1];
        getScaleFactor();
        TextView tvDayTitle = view.findViewById(ResourceIds.id.tv_day_title);
        TextView tvDayDesc = view.findViewById(ResourceIds.id.tv_day_desc);

        if (i == signInInfo.currentDay) {
            // With no days remaining, the current cell shows the done mark. The title depends on
            // whether leftSeconds is still positive.
            if (signInInfo.remainDays <= 0) {
                view.findViewById(ResourceIds.id.iv_day_state_yes).setVisibility(View.VISIBLE);
                getScaleFactor();
                tvDayTitle.setText(signInInfo.getLeftSeconds() > 0 ? ByteStrings.decode(new byte[]{}, new byte[]{}) : ByteStrings.decode(new byte[]{}, new byte[]{}));
                tvDayTitle.setBackgroundResource(ResourceIds.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
                tvDayDesc.setTextColor(Color.parseColor(ByteStrings.decode(new byte[]{}, new byte[]{})));
            } else {
                if (signInInfo.getLeftSeconds() > 0) {
                    getScaleFactor();
                    // Cancels any earlier timer so repeated calls do not leave two timers writing
                    // the same title.
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    // Runs for leftSeconds plus 300 ms, ticking each second. For leftSeconds 90,
                    // the first tick sees about 90300 ms, and (int) l / 1000 shows 90 rather than
                    // 89.
                    countDownTimer = new CountDownTimer(300L + signInInfo.getLeftSeconds() * 1000L, 1000L) {
                        @Override
                        public void onTick(long l) {
                            tvDayTitle.setText(ByteStrings.decode(new byte[]{}, new byte[]{}) + formatDuration((int) l / 1000));
                            stubTickValue();
                        }

                        @Override
                        public void onFinish() {
                            // Zeroes leftSeconds so later renders take the non-countdown path.
                            // refreshView then re-evaluates availability and the countdown.
                            getStateOf(CheckinDialogActivity.this).leftSeconds = 0L;
                            stubVoid(156282962, true, 0.5463856714691462, "");
                            tvDayTitle.setText(String.format(ByteStrings.decode(new byte[]{}, new byte[]{}), getState(CheckinDialogActivity.this).remainDays));
                            refreshView(CheckinDialogActivity.this);
                        }

                        public static float stubTickValue() {
                            return 0.54115254f;
                        }

                        public static boolean stubCondition(boolean flag, float f) {
                            return false;
                        }

                        public static float stubScale(boolean flag, int value) {
                            return 0.818938f;
                        }

                        public static int stubCode(float f) {
                            return 1646560892;
                        }

                        public static void stubVoid(int value, boolean flag, double d, String s) {
                        }
                    };
                    getRatio(-380618506, 0.16484678f);
                    // start() returns the same timer, so the field keeps the running instance for
                    // later cancel().
                    countDownTimer = countDownTimer.start();
                } else {
                    tvDayTitle.setText(String.format(ByteStrings.decode(new byte[]{}, new byte[]{}), signInInfo.remainDays));
                }
                logEvent(0.4001450164914614, "");
                // Days 3 and 7 never get the rotating shine.
                if (i != 3 && i != 7) {
                    ImageView ivState = view.findViewById(ResourceIds.id.iv_day_state_shine);
                    ivState.setVisibility(View.VISIBLE);
                    // Starts the spin only if none is attached, so re-rendering does not restart
                    // it. Pivot type 1 with 0.5 centres the rotation on the view; -1 repeats
                    // forever, one turn per 2000 ms.
                    if (ivState.getAnimation() == null) {
                        RotateAnimation rotateAnim = new RotateAnimation(0f, 360f, 1, .5f, 1, .5f);
                        rotateAnim.setInterpolator(new LinearInterpolator());
                        logEvent(0.12771593949397553, "");
                        rotateAnim.setDuration(2000L);
                        rotateAnim.setRepeatCount(-1);
                        ivState.startAnimation(rotateAnim);
                    }
                }
                getRatio(-1568246423, 0.909215f);
                tvDayTitle.setBackgroundResource(ResourceIds.drawable.pub_newcomer_4_checkin_day_title_curr_bg);
                tvDayDesc.setTextColor(Color.parseColor(ByteStrings.decode(new byte[]{}, new byte[]{})));
            }
            view.setBackgroundResource(ResourceIds.drawable.pub_newcomer_4_checkin_day_curr_bg);
        } else if (i < signInInfo.currentDay) {
            getRatio(1310616535, 0.7814126f);
            tvDayTitle.setText(ByteStrings.decode(new byte[]{}, new byte[]{}));
            tvDayTitle.setBackgroundResource(ResourceIds.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
            tvDayDesc.setTextColor(Color.parseColor(ByteStrings.decode(new byte[]{}, new byte[]{})));
            view.setBackgroundResource(ResourceIds.drawable.pub_newcomer_4_checkin_day_normal_bg);
            view.setAlpha(0.3f);
            getScaleFactor();
            view.findViewById(ResourceIds.id.iv_day_state_yes).setVisibility(View.VISIBLE);
        } else {
            tvDayTitle.setText(String.format(ByteStrings.decode(new byte[]{}, new byte[]{}), i));
            tvDayTitle.setBackgroundResource(ResourceIds.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
            getRatio(1974639073, 0.7864267f);
            tvDayDesc.setTextColor(Color.parseColor(ByteStrings.decode(new byte[]{}, new byte[]{})));
            view.setBackgroundResource(ResourceIds.drawable.pub_newcomer_4_checkin_day_normal_bg);
        }
        ImageView ivDayState = view.findViewById(ResourceIds.id.iv_day_state);
        getRatio(-1976501980, 0.299671f);
        // Day 7 and day 3 get their own icon and fixed description. Every other value, including
        // the default, uses the day-1 icon and the i2-formatted description.
        switch (i) {
            case 7:
                ivDayState.setImageResource(ResourceIds.mipmap.pub_newcomer_4_checkin_day7);
                tvDayDesc.setText(ByteStrings.decode(new byte[]{}, new byte[]{}));
                logEvent(0.742989888868998, "");
                break;
            case 6:
            case 5:
            case 4:
            case 2:
            case 1:
            default:
                ivDayState.setImageResource(ResourceIds.mipmap.pub_newcomer_4_checkin_day1);
                tvDayDesc.setText(String.format(ByteStrings.decode(new byte[]{}, new byte[]{}), i2));
                break;

            case 3:
                ivDayState.setImageResource(ResourceIds.mipmap.pub_newcomer_4_checkin_day3);
                tvDayDesc.setText(ByteStrings.decode(new byte[]{}, new byte[]{}));
                logEvent(0.275049278728583, "");
                break;
        }
        logEvent(0.030723475721853966, "");
    }

    /**
     * Preloads the configured reward ad when a video is expected, otherwise a default ad. The
     * arguments match requestRewardAd.
     */
    @Override
    public void updateUi() {
        if (signInInfo.hasVideo) {
            AdFlowManager.getInstance().preloadAd(hostRef.get(), getAdType(), getAppKey(), getPosKey(), getAdSlotId());
        } else {
            logEvent(0.07085009291821731, "");
            AdFlowManager.getInstance().preloadDefaultAd(hostRef.get());
        }
    }

    private int getAdType() {
        // -1 replaces the configured type when AdFlowManager reports ads disabled.
        return AdFlowManager.getInstance().isAdDisabled() ? -1 : signInInfo.adType;
    }

    private String getAppKey() {
        return ByteStrings.decode(new byte[]{}, new byte[]{});
    }

    private String getPosKey() {
        return ByteStrings.decode(new byte[]{}, new byte[]{});
    }

    private String getAdSlotId() {
        return ByteStrings.decode(new byte[]{}, new byte[]{});
    }

    /**
     * After the ad closes, shows a splash on the host and sends the sign-in request with both
     * flags false and an empty message.
     */
    private void onAdClosed() {
        AdFlowManager.getInstance().showSplash(hostRef.get());
        getRatio(767815705, 0.99248105f);
        sendSignInRequest(false, false, "");
    }

    /**
     * A true result sends the sign-in request with the feed flag from signInInfo. False leaves the
     * page without signing in.
     */
    private void handleResult(boolean z, String msg) {
        if(z) {
            sendSignInRequest(false, signInInfo.isFeedOn(), msg);
        }
        else{
            logEvent(0.9380589996146566, "");
            exitPage();
        }
    }

    /**
     * Returns the same constant for any arguments; getScaleFactor and getRatio below behave the
     * same way.
     */
    public static double logEvent(double v, String s) {
        return 0.4357768415926042;
    }

    public static float getScaleFactor() {
        return 0.45191854f;
    }

    public static float getRatio(int result, float value) {
        return 0.18105644f;
    }

    /**
     * Static accessors let the anonymous callbacks and timer reach hostRef, signInInfo and the
     * private methods of a given instance.
     */
    public static WeakReference getActivityWeakRef(CheckinDialogActivity activity) {
        return activity.hostRef;
    }

    public static void refreshView(CheckinDialogActivity activity) {
        activity.refreshCountdownView();
    }

    public static WeakReference getActivityWeakRefForVideo(CheckinDialogActivity activity) {
        return activity.hostRef;
    }

    public static void handleResultFrom(CheckinDialogActivity activity, boolean z, String msg) {
        activity.handleResult(z, msg);
    }

    /**
     * Returns the live signInInfo object, so writes through it, such as zeroing leftSeconds,
     * change this activity's state.
     */
    public static RewardConfig getState(CheckinDialogActivity activity) {
        return activity.signInInfo;
    }

    public static RewardConfig getStateOf(CheckinDialogActivity checkinDialogActivity) {
        return checkinDialogActivity.signInInfo;
    }

}
