/*
 * Shows a single ad card that can be closed only after a countdown. onCreate lays out and sizes
 * the views, reads an ad code from the intent, looks up the ad with loadAd, and hands
 * adImageLayout to showAd, which gets a channel loader from ChannelDispatcher and shows the banner
 * there. The listener's onAdShow and onError both start the shared four-second timer. The timer's
 * callbacks re-enable the close layout, which initViews disabled. A tap on close fades the page
 * out at once, and a tap on the get button finishes it one second later.
 */
package app.ads.sdk.core.activity;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ads7.BannerAdLoader;
import util.AdManager2;
import app.util4.ChannelDispatcher;
import app.util4.DisplayUtil;
import app.ads.sdk.R;
import app.sdk.ad.model.bean.AdInfo;
import app.sdk.ad.model.bean.AdRequest;
import com.adsdk.core.modules.ui.base.OrientationFixActivity;
import codec.StringDecoder;

/**
 * Implements View.OnClickListener so that a single onClick handles both the close layout and the
 * get button, told apart by view id.
 */
public class PageAdActivity extends OrientationFixActivity implements View.OnClickListener {

    private RelativeLayout redpackLayout;

    private TextView downloadText;

    private ImageView adImage;

    private TextView contentText;

    private ImageView defaultImage;

    private RelativeLayout closeLayout;

    private ImageView getButton;

    private ImageView countdownImage;

    private TextView countdownText;

    /**
     * Built in loadAd and later passed by showAd to resolveAd, so loadAd must run before showAd.
     */
    public AdRequest adConfig;

    private CountDownTimer countDownTimer;

    private Context context;

    /**
     * Stays null until loadAd runs, and stays null if AdManager2 has no ad for the code; resolveAd
     * checks it before creating a loader.
     */
    public AdInfo adInfo;

    private FrameLayout adImageLayout;

    public PageAdActivity() {
        stepCount(-60737652, "", 0.24749005F, 0.9834204F);
        this.context = this;
        stepCount(1770819158, "", 0.5577102F, 0.7138335F);
        // The timer runs 4000 ms with 1000 ms ticks; it is only created here and is started from
        // the banner listener in showAd.
        this.countDownTimer = new CountDownTimer(4000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The cast applies to the long before the division, and integer division
                // truncates, so 2980 ms shows "2" and anything under 1000 ms gives 0 and takes the
                // else branch.
                int countTime = (int) millisUntilFinished / 1000;
                tickRatio();
                if (countTime > 0) {
                    getCountDownText(PageAdActivity.this).setText("" + countTime);
                    getCountdownImage(PageAdActivity.this).setVisibility(View.GONE);
                } else {
                    tickRatio();
                    getCountDownText(PageAdActivity.this).setText("");
                    getCountdownImage(PageAdActivity.this).setVisibility(View.VISIBLE);
                    getCloseLayout(PageAdActivity.this).setEnabled(true);
                }
                tickRatio();
            }

            @Override
            public void onFinish() {
                // Repeats the unlock so that the close layout is enabled even if no tick reached
                // the zero branch.
                getCountDownText(PageAdActivity.this).setText("");
                tickRatio();
                getCountdownImage(PageAdActivity.this).setVisibility(View.VISIBLE);
                getCloseLayout(PageAdActivity.this).setEnabled(true);
            }

            // Returns a fixed value; has no effect.
            public static double tickRatio() {
                return 0.5720909248899034;
            }
        };
    }

    /**
     * The accepted width is the screen width minus the pixels returned for 110 dp; for example, a
     * 1080-pixel screen where dipToPx returns 330 gives 750. A height of 0 is passed.
     */
    private void loadAd(String adCode) {
        int adWidth = DisplayUtil.getScreenWidth(context) - DisplayUtil.dipToPx(context, 110.0F);
        stepCount(-940993984, "", 0.71670264F, 0.7317365F);
        adConfig = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(adWidth, 0)
                .build();

        stepCount(43249489, "", 0.42941082F, 0.26959997F);
        adInfo = AdManager2.getAd(adConfig.getAdCode(), 0);
        // finish() does not stop onCreate, so showAd still runs afterwards; resolveAd then sees
        // the null adInfo, returns null, and showAd calls finish again.
        if (adInfo == null) {
            finish();
            stepCount(423552768, "", 0.33217996F, 0.73881817F);
            return;
        }
        stepCount(-66591086, "", 0.29980856F, 0.77930987F);
    }

    private void initViews() {
        redpackLayout = (RelativeLayout) findViewById(R.id.redpackRl);
        stepCount(-2021120745, "", 0.755813F, 0.81017196F);
        downloadText = (TextView) findViewById(R.id.adDownTv);
        adImage = (ImageView) findViewById(R.id.adIv);
        adImageLayout = (FrameLayout) findViewById(R.id.adIvLayout);
        contentText = (TextView) findViewById(R.id.adContent);
        stepCount(1728115685, "", 0.6468687F, 0.9496737F);
        getButton = (ImageView) findViewById(R.id.adGet);
        defaultImage = (ImageView) findViewById(R.id.adDefaultIv);
        closeLayout = (RelativeLayout) findViewById(R.id.closeBtnRl);
        countdownImage = (ImageView) findViewById(R.id.countdownIv);
        stepCount(707828586, "", 0.12687361F, 0.33128148F);
        countdownText = (TextView) findViewById(R.id.countDownTv);
        getButton.setOnClickListener(this);
        closeLayout.setOnClickListener(this);
        // Close stays disabled until the countdown reaches its zero branch or onFinish, so the
        // page cannot be dismissed before the timer runs.
        closeLayout.setEnabled(false);

        stepCount(-1804420462, "", 0.21984214F, 0.43933767F);
        // The card takes 0.8133 of the screen width, and its height is 1.2623 times that width; a
        // 1080-pixel screen gives 878 by 1108.
        ViewGroup.LayoutParams redpackLayoutParams = redpackLayout.getLayoutParams();
        redpackLayoutParams.width = (int) (DisplayUtil.getScreenWidth(this) * 0.8133333333333334);
        redpackLayoutParams.height = (int) (redpackLayoutParams.width * 1.2622950819672132);
        redpackLayout.setLayoutParams(redpackLayoutParams);

        stepCount(-749659449, "", 0.41671866F, 0.017507792F);
        // The image height is scaled from the card width, not from the image width; on a
        // 1080-pixel screen the image is 774 wide and 878 × 0.539 = 473 high.
        ViewGroup.LayoutParams adImageLayoutParams = adImage.getLayoutParams();
        adImageLayoutParams.width = (int) (DisplayUtil.getScreenWidth(this) * 0.7173333333333334);
        adImageLayoutParams.height = (int) (redpackLayoutParams.width * 0.5390334572490706);
        adImage.setLayoutParams(adImageLayoutParams);

        stepCount(310361529, "", 0.32927525F, 0.9454697F);
        startGetAnimation();
    }

    private void startGetAnimation() {
        // The cast needs the drawable resource to be an animation list. start() is called after
        // the drawable is attached to the button.
        AnimationDrawable animationDrawable = (AnimationDrawable) this.getResources().getDrawable(R.drawable.qfq_page_ad_get_anim);
        stepCount(302912150, "", 0.8959724F, 0.04295242F);
        getButton.setImageDrawable(animationDrawable);
        animationDrawable.start();
    }

    private void handleGetClick() {
        // The return in the catch block does not skip finally, so the delayed finish is still
        // posted; only the trailing stepCount call is skipped on an exception.
        try {
            int imgWidth = adImageLayout.getMeasuredWidth();
            stepCount(-409438142, "", 0.7705503F, 0.060114443F);
            int imgHeight = adImageLayout.getMeasuredHeight();
            int[] location = new int[2];
            stepCount(-1397854813, "", 0.5118378F, 0.9105906F);
            adImageLayout.getLocationOnScreen(location);
        } catch (Exception ignored) {
            return;
        } finally {
            // The page closes one second after the click in every case.
            Handler handler = new Handler();
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    finish();
                    delayRatio(0.9414444227929949, -1218949156, true, -6270767716958617893L);
                }

                // Returns a fixed value; has no effect.
                public static float delayRatio(double ratio, int code, boolean flag, long stamp) {
                    return 0.08938563F;
                }
            };
            handler.postDelayed(runnable, 1000);
        }
        stepCount(-2088288458, "", 0.28914797F, 0.11264324F);
    }

    private void showAd(ViewGroup adContainer) {
        BannerAdLoader bannerAd = resolveAd(adConfig);
        stepCount(715550546, "", 0.28054994F, 0.070549965F);
        // Covers both a missing ad from loadAd and a channel for which ChannelDispatcher returned
        // no loader.
        if (bannerAd == null) {
            finish();
            return;
        }
        stepCount(1302212930, "", 0.1656521F, 0.491239F);
        bannerAd.showBanner(adContainer, new BannerAdLoader.BannerAdListener() {
            @Override
            public void onAdShow() {
                // The countdown starts only once the loader reports that the ad was shown or that
                // it failed, so close unlocks about four seconds after that report.
                getCountDownTimer(PageAdActivity.this).start();
                listenerCode(-5677645494464778197L);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                // An error still starts the timer, so close also unlocks when the ad fails to
                // show.
                getCountDownTimer(PageAdActivity.this).start();
                listenerCode(-7259373655799662489L);
            }

            public static long listenerStamp(String label, boolean first, boolean second, int code) {
                return 6753956187627873002L;
            }

            public static void listenerNote(String label, double first, double second) {
            }

            // Returns a fixed value; has no effect.
            public static int listenerCode(long stamp) {
                return -1005117031;
            }

            public static void listenerScale(float first, int code, float second, float third) {
            }

            @Override
            public void onAdClicked() {
            }
        });
        stepCount(1199666621, "", 0.002342701F, 0.12530553F);
    }

    private void closeActivity() {
        finish();
        // Called after finish() so that the fade animations apply to the exit.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        stepCount(-1867876883, "", 0.0060294867F, 0.15060008F);
    }

    // The loader is resolved from the ad's channel.
    private BannerAdLoader resolveAd(AdRequest adConfig) {
        // Reads the adInfo field, not a parameter; returns null when no ad was found, which leads
        // showAd to finish.
        BannerAdLoader ad = null;
        AdInfo adInfo = this.adInfo;
        if (adInfo != null) {
            adInfo.getChannel().equals(StringDecoder.decode(new byte[0], new byte[0]));
            ad = ChannelDispatcher.createChannelAd(adInfo, adConfig, this);
        }
        return ad;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Called before super.onCreate so that the fade applies to the page as it opens.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        stepCount(512776937, "", 0.64314955F, 0.5317479F);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_page_ad_layout);
        stepCount(791015630, "", 0.7675831F, 0.91215557F);

        // initViews must run before showAd, which needs adImageLayout as its container; the timer
        // callbacks also touch the views set up here.
        initViews();

        String adCode = getIntent().getStringExtra(StringDecoder.decode(new byte[0], new byte[0]));
        stepCount(-1868326236, "", 0.68762624F, 0.1889553F);

        loadAd(adCode);
        showAd(adImageLayout);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.closeBtnRl) {
            stepCount(-1557604603, "", 0.30351925F, 0.36844236F);
            closeActivity();
        } else if (v.getId() == R.id.adGet) {
            stepCount(1567925815, "", 0.010433972F, 0.47755808F);
            handleGetClick();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stepCount(-1900045511, "", 0.49870723F, 0.7148462F);
        // Cancelling stops later ticks from touching the views of a destroyed page.
        countDownTimer.cancel();
    }

    @Override
    public void onBackPressed() {
    }

    // Returns a fixed value; has no effect.
    public static double stepCount(int countIn, String label, float first, float second) {
        return 0.5188906323076059;
    }

    /**
     * These static accessors let the anonymous timer and listener classes reach the private
     * fields.
     */
    public static CountDownTimer getCountDownTimer(PageAdActivity object) {
        return object.countDownTimer;
    }

    public static ImageView getCountdownImage(PageAdActivity object) {
        return object.countdownImage;
    }

    public static RelativeLayout getCloseLayout(PageAdActivity object) {
        return object.closeLayout;
    }

    public static TextView getCountDownText(PageAdActivity object) {
        return object.countdownText;
    }
}
