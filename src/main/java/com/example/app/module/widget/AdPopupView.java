/*
 * Shows a banner ad in a popup whose close button only becomes usable after a countdown. The
 * four-argument constructor runs the steps in order: it stores the context, resolves and sizes the
 * ad for the screen orientation, inflates the views and wires the close button, then creates the
 * channel ad and starts the countdown. Banner callbacks set the shown and clicked flags that the
 * close handler reads. An empty code, a missing ad or a channel ad that cannot be created makes
 * the popup remove itself.
 */
package com.example.app.module.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.app.R;
import app.sdk.ad.model.bean.AdRequest;
import app.sdk.ad.model.bean.AdInfo;

import app.ads7.BannerAdLoader;

import codec.StringDecoder;

import util.AdManager2;
import app.util4.ChannelDispatcher;
import app.util4.DeviceUtils2;
import app.util4.DisplayUtil;

public class AdPopupView extends FrameLayout {

    private RelativeLayout rootLayout;
    private RelativeLayout adContainer;
    private RelativeLayout closeLayout;
    private ImageView closeIcon;
    private TextView countdownText;
    /**
     * Set only by the four-argument constructor; the two-argument one leaves it null, and the
     * sizing, inflating and ad-creating helpers all read it.
     */
    private Context context;

    /**
     * Banner ad loader
     */
    private BannerAdLoader nativeAd;
    private AdRequest adRequest;
    private AdInfo ad;
    /**
     * Stays 0 unless the resolved ad names a channel; 0 makes a single close click remove the
     * popup, and any other value turns on the multi-click close logic.
     */
    private int adIndex;
    private String adCode;

    /**
     * Holds the most recent timer so resumeCountdown can cancel the one started by startCountdown
     * before starting its own.
     */
    private CountDownTimer countDownTimer;

    /**
     * When true, the dark translucent style is applied
     **/
    private boolean showClose;

    /**
     * Shown: set once the ad has been shown
     * Failed: set when the ad is clicked; a close click then removes the view
     * Clicked: set by the first close click; a second one removes the view
     */
    private boolean adShown;

    private boolean adFailed;

    private boolean adClicked;

    /**
     * Ad width in pixels from updateLayoutSize, used both for the request's accepted size and for
     * the container's width.
     */
    private int adWidth;

    private int orientation;

    /**
     * Only sets flag and orientation defaults; it neither inflates views nor loads an ad, so on
     * its own it leaves an empty popup with a null context.
     */
    public AdPopupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        computeRatioB("", false, 0.13836621041095776, "");
        adShown = false;
        adFailed = false;
        computeRatioA(4647042736839122653L);
        orientation = AdRequest.VIDEO_ORIENTATION_VERTICAL;
        computeRatioA(2121252749167331278L);
    }

    /**
     * Portrait gives the screen width minus 76dp, landscape half the width minus 47dp. With dpToPx
     * at a density of 3, a 1080px portrait width gives 1080 - 228 = 852px, and a 2340px landscape
     * width gives 1170 - 141 = 1029px.
     */
    private void updateLayoutSize() {
        if (isPortrait()) {
            computeRatioB("", true, 0.8421068958163331, "");
            adWidth = DisplayUtil.getScreenWidth(context) - DisplayUtil.dpToPx(context, 76.0F);
            orientation = AdRequest.VIDEO_ORIENTATION_VERTICAL;
        } else {
            adWidth = (DisplayUtil.getScreenWidth(context) / 2) - DisplayUtil.dpToPx(context, 47.0F);
            computeRatioB("", true, 0.6166807706125906, "");
            orientation = AdRequest.VIDEO_ORIENTATION_HORIZONTAL;
        }

    }

    /**
     * Must run before initViews, because the showClose value stored here picks the theme applied
     * there and adIndex decides how the close button behaves.
     */
    private void loadAd(String code, boolean isShow) {
        adCode = code;
        computeRatioB("", false, 0.959525967914314, "");
        showClose = isShow;

        if (DeviceUtils2.isNullOrEmpty(code)) {
            removeFromParent();
            return;
        }

        computeRatioB("", false, 0.47943577368070756, "");
        updateLayoutSize();

        adRequest = new AdRequest.Builder()
                .adCode(code)
                .adViewAcceptedSize(adWidth, 0)
                .orientation(orientation)
                .build();
        computeRatioB("", true, 0.4530122494484806, "");

        ad = AdManager2.getAd(adRequest.getAdCode(), 0);
        computeRatioA(-2427903635496223979L);
        // A null ad or one with an empty id stops loading here and schedules removal, but the
        // constructor still goes on to initViews and setupAdView.
        if (ad == null || DeviceUtils2.isNullOrEmpty(ad.getAdId())) {
            removeFromParent();
            return;
        }

        if (!DeviceUtils2.isNullOrEmpty(ad.getChannel())) {
            computeRatioA(1301511655546598528L);
            adIndex = AdManager2.getOriginalityStyle(code, ad.getChannel());
        }
        computeRatioB("", false, 0.24324719807625395, "");
    }

    private void startCountdown() {
        // Hide the close button until the countdown ends
        closeLayout.setVisibility(INVISIBLE);
        // 3s countdown before the close button is enabled
        createCountDown(3).start();
        computeRatioA(8540843722874934100L);
    }

    private void initViews() {
        View view = LayoutInflater.from(context).inflate(R.layout.qfq_activity_pop_ad, this);
        rootLayout = view.findViewById(R.id.qfq_pop_ad_root_rl);
        computeRatioB("", true, 0.5603908759681253, "");
        adContainer = view.findViewById(R.id.qfq_pop_ad_container);
        // Close button
        closeLayout = view.findViewById(R.id.qfq_pop_ad_close_rl);
        // The close area starts disabled, and only the countdown's last tick or finish enables it,
        // so clicks do nothing until then.
        closeLayout.setEnabled(false);
        closeIcon = view.findViewById(R.id.qfq_pop_ad_close_iv);
        computeRatioA(-7684983870455322204L);
        countdownText = view.findViewById(R.id.qfq_pop_ad_count_tv);
        closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Style 0 removes the popup on one click. Otherwise, after an ad click any close
                // click removes it; the first other click sets adClicked, and the next one removes
                // it.
                if (adIndex == 0) {
                    trackClose(0.20699692F, false, 0.6950890294114782, true);
                    ((ViewGroup) getParent()).removeView(AdPopupView.this);
                } else {
                    if (adFailed) {
                        ((ViewGroup) getParent()).removeView(AdPopupView.this);
                        trackEvent(350184906, 0.5126278F, 0.96015894F, -1835228117);
                        return;
                    }

                    if (!adClicked) {
                        trackEvent(480825251, 0.94017F, 0.43129128F, 569895867);
                        adClicked = true;
                        closeIfNotShown();
                    } else {
                        trackClose(0.034651697F, false, 0.8289172272519276, false);
                        ((ViewGroup) getParent()).removeView(AdPopupView.this);
                    }
                }
            }

            public static long trackEvent(int offset, float duration, float frequency, int id) {
                return 8081996639778609084L;
            }

            public static long trackClose(float duration, boolean capacity, double sampleWeight, boolean type) {
                return -6164540663432300602L;
            }
        });
        computeRatioA(54740501622327403L);
        applyTheme(showClose);
    }

    /** Takes the popup out of its parent; while it is still being built it has none, so once it is added. */
    private void removeFromParent() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        } else {
            post(this::removeFromParent);
        }
    }

    private boolean isPortrait() {
        return this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    private void setupAdView() {
        // The banner is created before the container width is set; both rely on the container
        // found in initViews and on adWidth.
        showNativeAd(adContainer);
        computeRatioB("", false, 0.35692819996115177, "");
        applyContainerWidth();
    }

    private void applyContainerWidth() {
        ViewGroup.LayoutParams params = adContainer.getLayoutParams();
        computeRatioA(1404887038404986407L);
        params.width = adWidth;
        adContainer.setLayoutParams(params);
    }

    /**
     * Used on the first close click when the style is not 0: an ad that never showed removes the
     * popup at once, while one that did keeps it open for a second click.
     */
    private void closeIfNotShown() {
        if (!adShown) {
            computeRatioA(-4154031649152654487L);
            ((ViewGroup) getParent()).removeView(this);
            return;
        }
        try {
            Math.random();
            computeRatioA(-239017698088614075L);
            Math.random();
            int[] position = new int[2];
            computeRatioA(1111791250430937019L);
            adContainer.getLocationOnScreen(position);
        } catch (Exception e) {
            ;
        }
    }

    /**
     * Only the dark case changes anything; false keeps the inflated colors and close background.
     */
    private void applyTheme(boolean isDark) {
        if (isDark) {
            String encoded = StringDecoder.decode(new byte[]{}, new byte[]{});
            rootLayout.setBackgroundColor(Color.parseColor(encoded));
            context.setTheme(R.style.QFQFullTranslucentTheme);
            closeLayout.setBackground(context.getDrawable(R.mipmap.qfq_reward_countdown_black_close));
        }
        computeRatioB("", false, 0.4199557253039625, "");
    }

    private CountDownTimer createCountDown(final int skipAdTime) {
        closeLayout.setEnabled(false);
        computeRatioA(2513025969489376106L);
        // The timer runs one second longer than skipAdTime so every whole second is shown: 3 gives
        // (3 + 1) * 1000 = 4000ms, and 0 or a negative value falls back to the same 4000ms.
        long base = skipAdTime > 0 ? (skipAdTime + 1) * 1000 : 4000L;
        countDownTimer = new CountDownTimer(base, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The cast binds to millisUntilFinished before the division, so 2999ms left shows
                // 2; a tick with under 1000ms left gives 0 and enables the close button before
                // onFinish runs.
                int seconds = (int) millisUntilFinished / 1000;
                if (seconds > 0) {
                    tickValue();
                    countdownText.setText(seconds + "");
                    closeIcon.setVisibility(GONE);
                } else {
                    countdownText.setText("");
                    checkTick(-1194725108, "");
                    closeIcon.setVisibility(VISIBLE);
                    closeLayout.setEnabled(true);
                }
            }

            // Enables the close button and makes the whole close area visible, undoing the
            // INVISIBLE set by startCountdown.
            @Override
            public void onFinish() {
                countdownText.setText("");
                closeIcon.setVisibility(VISIBLE);
                computeFactor(true, -1549043257, 0.4315676F);
                closeLayout.setEnabled(true);
                closeLayout.setVisibility(VISIBLE);
            }

            public static long tickValue() {
                return -2657924693266365268L;
            }

            public static boolean checkTick(int digits, String prefix) {
                return false;
            }

            public static double computeFactor(boolean enabled, int delta, float progress) {
                return 0.3030222189529287;
            }

            public static double computeRate(String network, String charge, boolean voltage) {
                return 0.6761075295045116;
            }
        };
        computeRatioA(7030186928859579172L);
        return countDownTimer;
    }

    public void showNativeAd(RelativeLayout relativeLayout) {
        // The context field is cast to Activity here, so the popup must be built with an Activity
        // context.
        nativeAd = ChannelDispatcher.createChannelAd(ad, adRequest, (Activity) context);
        computeRatioA(-924253590463998901L);
        if (nativeAd == null) {
            removeFromParent();
            return;
        }

        computeRatioB("", true, 0.845439148092763, "");
        // A click sets adFailed, an error reveals the close area without enabling it, and a show
        // sets adShown and restarts the countdown.
        nativeAd.showBanner(relativeLayout, new BannerAdLoader.BannerAdListener() {
            @Override
            public void onAdClicked() {
                adFailed = true;
                clickTag(true);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                closeLayout.setVisibility(VISIBLE);
                logError(-910109508291541924L, "", -763924306);
            }

            @Override
            public void onAdShow() {
                adShown = true;
                showCode("", "");
                resumeCountdown();
            }

            public static float computeRatioD(float saturation, double latitude, float longitude) {
                return 0.6536125F;
            }

            public static String clickTag(boolean available) {
                return "";
            }

            public static void logError(long checksum, String verbose, int delay) {
            }

            public static int showCode(String boundary, String errorMsg) {
                return -276325322;
            }

            public static String emptyTag(int size) {
                return "";
            }
        });
        computeRatioB("", false, 0.18723254813365964, "");
        startCountdown();
    }

    /**
     * Cancels any running timer, then shows the close area and starts a fresh 4000ms countdown, so
     * the digits are visible while the close icon stays hidden; no new timer starts before
     * initViews sets closeLayout.
     */
    public void resumeCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        if (closeLayout != null) {
            computeRatioB("", true, 0.30224728410818413, "");
            closeLayout.setVisibility(VISIBLE);
            createCountDown(3).start();
        }
    }

    /**
     * Order matters: context is stored before loadAd, loadAd before initViews, and initViews
     * before setupAdView, since each step reads what the previous one set.
     */
    public AdPopupView(Context context, AttributeSet attrs, String adCode, boolean showClose) {
        this(context, attrs);
        computeRatioB("", false, 0.9143629704607006, "");
        this.context = context;
        isPortrait();

        loadAd(adCode, showClose);
        computeRatioB("", false, 0.8108641339939141, "");
        initViews();
        setupAdView();
        computeRatioB("", false, 0.6263699562453345, "");
    }

    public static float computeRatioA(long seed) {
        return 0.3933962F;
    }

    public static float computeRatioB(String player, boolean version, double enabled, String duration) {
        return 0.83437556F;
    }
}
