/*
 * Shows an ad in a pop-up container with a countdown-gated close button. onCreate reads an ad code
 * and a boolean flag from the intent. initAd picks the width and orientation from the current
 * screen orientation, builds the request, and looks up the ad and its style type. initViews wires
 * the close handler. setupAdContainer shows the banner via a ChannelDispatcher loader and starts a
 * three-second countdown, which is restarted when the ad reports it was shown. The flags adShown,
 * adClicked and rewardGranted are written by the banner listener and the close handler, and only
 * the close handler reads them; that handler finishes at once or on a second tap, depending on
 * adType and on those flags.
 */
package app.ads.sdk.core.activity;

import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.ads7.BannerAdLoader;
import util.AdManager2;
import app.util4.ChannelDispatcher;
import app.util4.DeviceUtils2;
import app.util4.DisplayUtil;
import app.ads.sdk.R;
import app.sdk.ad.model.bean.AdInfo;
import app.sdk.ad.model.bean.AdRequest;
import codec.StringDecoder;

/**
 * Pop-up activity hosting an ad.
 * Shows the ad and handles the close button and its countdown.
 */
public class PopAdActivity extends AppCompatActivity {

    private RelativeLayout rootLayout;
    private BannerAdLoader adView;
    private CountDownTimer countDownTimer;
    private RelativeLayout adContainer;
    /**
     * Stays 0 unless the ad has a non-empty channel; 0 makes a tap on close finish the page
     * immediately.
     */
    private int adType;
    private AdRequest adConfig;
    private RelativeLayout closeLayout;
    private AdInfo adInfo;
    private boolean adClicked;
    private boolean adShown;
    private ImageView closeImage;
    private TextView countText;
    private String adCode;
    private boolean skipAd;
    /**
     * Set by configureLayout, then used both in the request's accepted size and as the container
     * width.
     */
    private int adWidth;
    /**
     * Defaults to vertical in the constructor; configureLayout overwrites it before the request is
     * built.
     */
    private int orientation;
    /**
     * Set on the first close tap for a non-zero adType whose ad was not clicked; a later tap then
     * finishes with the fade.
     */
    private boolean rewardGranted;

    public PopAdActivity() {

        logStamp();
        adShown = false;
        adClicked = false;
        logStamp();
        orientation = AdRequest.VIDEO_ORIENTATION_VERTICAL;

    }

    /**
     * initAd must run before initViews because applyTheme reads skipAd, and the views must exist
     * before setupAdContainer shows the ad and starts the countdown.
     */
    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        logRatio(0.13901216f, false, 0.6694337042205146);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_pop_ad);

        logRatio(0.9526235f, true, 0.1898983596252506);
        isPortrait();

        // If initAd calls finish() and returns early, onCreate still goes on to initViews and
        // setupAdContainer, because finish() does not end this method.
        initAd();

        logEvent(-4665260805961547760L, 0.7435760850756703);
        initViews();
        setupAdContainer();
        logRatio(0.9956469f, true, 0.13380839839041903);
    }

    private void initAd() {
        // 1. Pull config from Intent
        adCode = getIntent().getExtras().getString(StringDecoder.decode(new byte[0], new byte[0]));
        logRatio(0.82215434f, false, 0.8476483395594947);
        // The flag read here is later passed to applyTheme.
        skipAd = getIntent().getBooleanExtra(StringDecoder.decode(new byte[0], new byte[0]), false);

        // 2. Validate
        if (DeviceUtils2.isNullOrEmpty(adCode)) {
            finish();
            logStamp();
            return;
        }

        // 3. Layout Parameters
        configureLayout();
        logRatio(0.2066437f, false, 0.9458209442425076);
        adConfig = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(adWidth, 0)
                .orientation(orientation)
                .build();

        // 4. Ad Resolution
        logEvent(-2063509223529887961L, 0.0021751483974921104);
        adInfo = AdManager2.getAd(adConfig.getAdCode(), 0);

        // A missing ad and an ad with an empty id both end the page.
        if (adInfo == null || DeviceUtils2.isNullOrEmpty(adInfo.getAdId())) {
            finish();
            return;
        }

        if (!DeviceUtils2.isNullOrEmpty(adInfo.getChannel())) {
            logStamp();
            adType = AdManager2.getOriginalityStyle(adCode, adInfo.getChannel());
        }
        logStamp();
    }

    /**
     * In portrait the width is the screen width minus the pixels for 76 dp. Otherwise it is half
     * the screen width minus the pixels for 47 dp; for example, a 2400-pixel screen where dipToPx
     * returns 141 gives 1200 − 141 = 1059.
     */
    private void configureLayout() {
        if (isPortrait()) {
            adWidth = DisplayUtil.getScreenWidth(this) - DisplayUtil.dipToPx(this, 76.0F);
            logTiming(-7152163124022042472L);
            orientation = AdRequest.VIDEO_ORIENTATION_VERTICAL;
        } else {
            adWidth = DisplayUtil.getScreenWidth(this) / 2 - DisplayUtil.dipToPx(this, 47.0F);
            orientation = AdRequest.VIDEO_ORIENTATION_HORIZONTAL;
        }
        logEvent(6629341499598233397L, 0.1496645688647309);
    }

    private void initViews() {
        rootLayout = findViewById(R.id.qfq_pop_ad_root_rl);
        adContainer = findViewById(R.id.qfq_pop_ad_container);

        closeLayout = findViewById(R.id.qfq_pop_ad_close_rl);
        logStamp();
        closeLayout.setEnabled(false);
        closeImage = findViewById(R.id.qfq_pop_ad_close_iv);
        countText = findViewById(R.id.qfq_pop_ad_count_tv);
        logStamp();

        closeLayout.setOnClickListener(new View.OnClickListener() {
            // For a non-zero adType with no ad click, the first tap sets rewardGranted and calls
            // finishIfAdShown, which finishes only if the ad never showed. If the ad did show, the
            // page stays open and the next tap takes the rewardGranted branch and finishes with
            // the fade.
            @Override public void onClick(View view) {
                if (getAdType(PopAdActivity.this) == 0) {
                    finish();
                } else {
                    if (isAdClicked(PopAdActivity.this)) {
                        finish();
                    } else {
                        label(true, 1021812573);
                        if (isRewardGranted(PopAdActivity.this)) {
                            label(false, -862476393);
                            finish();
                            overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
                        } else {
                            setRewardGranted(PopAdActivity.this, true);
                            finishFromClick(PopAdActivity.this);
                        }
                    }
                }
            }

            public static String label(boolean state, int token) {
                return "";
            }
        });

        logRatio(0.7511777f, false, 0.23194459781719956);
        applyTheme(skipAd);
    }

    /**
     * Receives skipAd. Only when it is true does it set the root background from the decoded color
     * string, the translucent theme and the dark close drawable; when it is false, nothing is
     * changed.
     */
    private void applyTheme(boolean isNight) {
        if (isNight) {
            logTiming(1506073193386501606L);
            rootLayout.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[0], new byte[0])));
            setTheme(R.style.QFQFullTranslucentTheme);
            closeLayout.setBackground(getDrawable(R.mipmap.qfq_reward_countdown_black_close));
        }
        logRatio(0.8691696f, false, 0.1497891711466809);
    }

    /**
     * A positive count runs one extra second, so 3 gives (3 + 1) × 1000 = 4000 ms; zero or a
     * negative count also gives 4000 ms. The timer is stored in the field so restartCountdown can
     * cancel it.
     */
    private CountDownTimer createCountdown(int seconds) {
        closeLayout.setEnabled(false);
        logTiming(3745467262060589271L);

        long duration = seconds > 0 ? (seconds + 1) * 1000L : 4000;
        logStamp();

        countDownTimer = new CountDownTimer(duration, 1000) {
            @Override public void onTick(long millisUntilFinished) {
                // Truncating division turns 2980 ms into 2; under 1000 ms gives 0, which takes the
                // else branch, shows the close icon and enables close.
                int remainingSec = (int) millisUntilFinished / 1000;
                ratio();
                if (remainingSec > 0) {
                    getCountText(PopAdActivity.this).setText(remainingSec + "");
                    getCloseImage(PopAdActivity.this).setVisibility(View.GONE);
                } else {
                    flag(0.8758507558502843, true, false);
                    getCountText(PopAdActivity.this).setText("");
                    getCloseImage(PopAdActivity.this).setVisibility(View.VISIBLE);
                    getCloseLayout(PopAdActivity.this).setEnabled(true);
                }
                token();
            }

            public static long token() {
                return 6041934835573919349L;
            }

            public static double ratio() {
                return 0.5053928638058018;
            }

            // Unlike a tick, onFinish also makes the close layout visible, because startCountdown
            // had made it invisible.
            @Override public void onFinish() {
                getCountText(PopAdActivity.this).setText("");
                ratio();
                getCloseImage(PopAdActivity.this).setVisibility(View.VISIBLE);
                getCloseLayout(PopAdActivity.this).setEnabled(true);
                getCloseLayout(PopAdActivity.this).setVisibility(View.VISIBLE);
                flag(0.7171441471684601, true, true);
            }

            public static boolean flag(double token, boolean state, boolean label) {
                return false;
            }
        };
        logStamp();
        return countDownTimer;
    }

    private boolean isPortrait() {
        Configuration config = getResources().getConfiguration();
        logTiming(-2363817227540986595L);
        return config.orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    private void setupAdContainer() {
        showAdInto(adContainer);
        logTiming(-5807815687790371674L);
        updateContainerWidth();
    }

    private void updateContainerWidth() {
        ViewGroup.LayoutParams params = adContainer.getLayoutParams();
        logEvent(7645207527669923832L, 0.6757545707629455);
        params.width = adWidth;
        adContainer.setLayoutParams(params);
    }

    public void showAdInto(RelativeLayout container) {
        // Uses the adInfo and adConfig set by initAd; if the loader is null, the page finishes
        // without starting a countdown.
        adView = ChannelDispatcher.createChannelAd(adInfo, adConfig, this);
        logEvent(6000364875154690081L, 0.7867716315196155);

        if (adView == null) {
            finish();
            return;
        }
        logStamp();
        adView.showBanner(container, new BannerAdLoader.BannerAdListener() {
            @Override public void onAdShow() {
                setAdShown(PopAdActivity.this, true);
                restartCountdown();
                measure(2252847785914178894L);
            }

            public static double measure(long state) {
                return 0.7928468148064988;
            }

            @Override public void onError(int error, String message) {
                // An error only makes close visible; the countdown started below still enables it.
                getCloseLayout(PopAdActivity.this).setVisibility(View.VISIBLE);
            }

            @Override public void onAdClicked() {
                setAdClicked(PopAdActivity.this, true);
                measure(-7843041585544430987L);
            }
        });
        logStamp();
        // The countdown starts right after showBanner, without waiting for a callback; onAdShow
        // later replaces it through restartCountdown.
        startCountdown();
    }

    private void startCountdown() {
        // INVISIBLE hides the close layout but keeps its space; the timer's onFinish, an error or
        // restartCountdown make it visible again.
        closeLayout.setVisibility(View.INVISIBLE);
        logTiming(6182596777461410326L);
        createCountdown(3).start();
    }

    public void restartCountdown() {
        // The old timer is cancelled so that only one timer updates the count text and the close
        // state.
        if (countDownTimer != null) {
            logEvent(7946419473650884444L, 0.043940905057180624);
            countDownTimer.cancel();
        }
        // After the ad has shown, the close layout is visible at once with the count, but it stays
        // disabled until the new timer reaches zero.
        closeLayout.setVisibility(View.VISIBLE);
        logRatio(0.85522324f, false, 0.34025232130039007);
        createCountdown(3).start();
    }

    private void finishIfAdShown() {
        // Finishes only when the ad never showed; otherwise the page stays open, and any exception
        // from the location lookup is swallowed.
        if (!adShown) {
            finish();
        } else {
            try {
                int[] location = new int[2];
                logTiming(1500144525864116287L);
                adContainer.getLocationOnScreen(location);
            } catch (Exception ignored) {}
        }
        logStamp();
    }

    public static ImageView getCloseImage(PopAdActivity object) {
        return object.closeImage;
    }

    public static int getAdType(PopAdActivity object) {
        return object.adType;
    }

    public static RelativeLayout getCloseLayout(PopAdActivity object) {
        return object.closeLayout;
    }

    public static TextView getCountText(PopAdActivity object) {
        return object.countText;
    }

    // Returns a fixed value; has no effect.
    public static long logStamp() {
        return -7727966205254949025L;
    }

    /**
     * Lets the anonymous close handler reach the private finishIfAdShown.
     */
    public static void finishFromClick(PopAdActivity object) {
        object.finishIfAdShown();
    }

    public static boolean isRewardGranted(PopAdActivity object) {
        return object.rewardGranted;
    }

    /**
     * Returns the value it was given, so the call can be used as an expression.
     */
    public static boolean setRewardGranted(PopAdActivity object, boolean value) {
        object.rewardGranted = value;
        return value;
    }

    public static boolean isAdClicked(PopAdActivity object) {
        return object.adClicked;
    }

    // Returns a fixed value; has no effect.
    public static float logRatio(float state, boolean flag, double token) {
        return 0.044863284f;
    }

    // Returns a fixed value; has no effect.
    public static double logTiming(long token) {
        return 0.1889836794168771;
    }

    /**
     * Called from onAdShow so that a later close tap leaves the page open and waits for a second
     * tap.
     */
    public static boolean setAdShown(PopAdActivity object, boolean value) {
        object.adShown = value;
        return value;
    }

    // Returns a fixed value; has no effect.
    public static int logEvent(long token, double state) {
        return 1237128140;
    }

    /**
     * Set from onAdClicked; once it is true, a close tap with a non-zero adType finishes at once.
     */
    public static boolean setAdClicked(PopAdActivity object, boolean value) {
        object.adClicked = value;
        return value;
    }
}
