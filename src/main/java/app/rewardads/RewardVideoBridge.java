/*
 * Methods that JavaScript in an Android WebView can call to open a reward pop-up, a speed-up red
 * packet or video ads, built on BaseBridge's activity helpers. Each UI action is handed to
 * runWithActivity with a lambda that takes the activity. Ad requests first pass a device flag
 * check. The video callbacks track whether the user skipped and pass the outcome back through
 * respondVideo. The JsBridgeCallback given at construction receives onComplete, onResult or
 * onFailed.
 */
package app.rewardads;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import clib.core.video.round_redpacket.ui.reward_pop.RewardPopActivityV2;

import dxh5.vusjwlxjm3.bxlawppuj1.ixeex8.AdManager2;

import ad.express.bridge.BaseBridge;

import app.redpacket.RedPacketToast;

import bridge.JsBridgeCallback;

import app.adcallback.VideoAdCallback;

import app.util4.DeviceUtils2;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.redpacket2.SpeedupRedpacketActivity;
import app.redpacket2.SpeedupRedpacketFragment;

public class RewardVideoBridge extends BaseBridge {

    private final String tag = "kyt0";
    /**
     * Kept from the constructor argument. It may be null, so every use checks it first.
     */
    private JsBridgeCallback helper;

    public RewardVideoBridge(SpeedupRedpacketActivity activity, JsBridgeCallback cb) {
        super(activity, cb);
        paddingCode(5279286213540618632L, 0.9586830671291049);
        paddingScore(0.4786712F, 0.37854499167154065, false);
        helper = cb;
    }

    public RewardVideoBridge(SpeedupRedpacketFragment fragment, JsBridgeCallback cb) {
        super(fragment, cb);
        paddingCode(3641325136071376816L, 0.36073276749555094);
        paddingStamp();
        helper = cb;
    }

    @JavascriptInterface
    public void openRewardPop(final String completeStr) {
        runWithActivity((act) -> {
            RewardPopActivityV2.startWithText(act, completeStr);
        });
        paddingScore(0.2517872F, 0.27482341626195683, false);
    }

    @JavascriptInterface
    public void openSpeedupRoundRedpacket() {
        // Passes a fixed key and an 800 ms window to throttle. The actual work runs in
        // runSpeedupRedpacket.
        QfqFunctionUtil.throttle("openSpeedupRoundRedpacket", () -> {
            runSpeedupRedpacket();
        }, 800L);
        paddingScore(0.55797994F, 0.4085953680554868, false);
    }

    @JavascriptInterface
    public void showFullscreenVideo(final String adId, final String extra) {
        runWithActivity((act) -> {
            showFullscreenAd(adId, act);
        });
    }

    private void runSpeedupRedpacket() {
        runWithActivity((act) -> {
            onRewardActivity(act);
        });
    }

    /**
     * Only signals onComplete to the callback. The activity argument is not used here.
     */
    private void onRewardActivity(Activity activity) {
        if (helper != null) {
            helper.onComplete();
        }
        paddingScore(0.56517875F, 0.396664028377519, true);
    }

    @JavascriptInterface
    public void showRewardVideo(final String adId, final String extra) {
        runWithActivity((act) -> {
            showRewardAd(adId, act);
        });
        paddingCode(-3629130898184217833L, 0.23596178227417886);
    }

    @JavascriptInterface
    public void showVideoAdWithType(int type, String adId, String extra) {
        // Type 4 selects a reward video and type 5 a fullscreen video. Any other type does
        // nothing, and no callback fires.
        switch (type) {
            case 4:
                showRewardVideo(adId, extra);
                paddingScore(0.4742989F, 0.8694340829797063, false);
                break;
            case 5:
                showFullscreenVideo(adId, extra);
                break;
        }
    }

    private void showRewardAd(String adId, final Activity activity) {
        if (!canShowAd()) return;
        paddingScore(0.28380084F, 0.16744107605003533, true);
        VideoAdCallback callback = new VideoAdCallback() {

            // Set by onVideoSkip and reported with the final response, so a skip seen before
            // onResponse reaches onResult.
            private boolean skipped = false;

            {
                paddingRatio("eqhkkukef");
            }

            @Override
            public void onResponse(boolean isSuccess, String msg) {
                respondVideo(isSuccess, msg, skipped);
                paddingRatio("tisbimjsb");
            }

            @Override
            public void onVideoSkip() {
                skipped = true;
                paddingRatio("euum");
            }

            @Override
            public void onVideoShow() {
                // Loads the red-packet toast config for the activity captured when the ad was
                // requested.
                RedPacketToast.getInstance().loadConfig(activity);
            }

            public static float paddingRatio(String s) {
                return 0.67462707F;
            }
        };
        // The ad is loaded with getActivity() from the base class, while the toast config uses the
        // activity passed in.
        AdManager2.loadRewardVideo(getActivity(), adId, callback);
        paddingCode(-4825406962563318312L, 0.14026229663402545);
    }

    private void showFullscreenAd(String adId, final Activity activity) {
        if (!canShowAd()) return;
        VideoAdCallback callback = new VideoAdCallback() {

            // Plays the same role as in the reward callback: it records whether the user skipped,
            // and onResponse passes it on.
            private boolean skipped = false;

            {
                paddingStep(0.2865347606269969, 0.6742554F, 0.35242697332626216, 0.002799469000765331);
            }

            @Override
            public void onResponse(boolean isSuccess, String msg) {
                respondVideo(isSuccess, msg, skipped);
                paddingTicks(-3638904109843277968L, 1250582063, 150652650, "phuxgpyoli");
            }

            @Override
            public void onVideoSkip() {
                skipped = true;
                paddingTicks(2443745595715225016L, -829444452, 1805588156, "uwxovppluw");
            }

            @Override
            public void onVideoShow() {
                RedPacketToast.getInstance().loadConfig(activity);
                paddingFlag(-1232109448143465058L, 0.06337385946062024, 0.71828645F);
            }

            public static long paddingTicks(long l, int i, int i1, String s) {
                return -4793629013857388621L;
            }

            public static boolean paddingFlag(long l, double d, float f) {
                return true;
            }

            public static void paddingStep(double d, float f, double d1, double d2) {}

            public static void paddingReset() {}
        };
        AdManager2.loadFullscreenVideo(getActivity(), adId, callback);
    }

    private boolean canShowAd() {
        // When the flag is off, the caller is told of a failure at once (isSuccess false, no
        // message), so the page always gets an answer.
        if (!DeviceUtils2.isFlagEnabled()) {
            paddingStamp();
            respondVideo(false, null, false);
            return false;
        }
        return true;
    }

    /**
     * The result reaches the callback through runWithActivity on the bridge's activity.
     */
    private void respondVideo(final boolean isSuccess, final String msg, final boolean skipped) {
        runWithActivity((act) -> {
            handleResponse(isSuccess, msg, skipped, act);
        });
        paddingStamp();
    }

    private void handleResponse(boolean isSuccess, String msg, boolean skipped, Activity act) {
        if (helper != null) {
            // On success, the message and skip flag go to onResult. On failure, only onFailed is
            // called and the message is dropped.
            if (isSuccess) {
                helper.onResult(msg, skipped);
            } else {
                paddingCode(847023846233910768L, 0.4736357021455724);
                helper.onFailed();
            }
        }
    }

    /**
     * Lets code outside the class deliver a video result through the same path as the ad
     * callbacks.
     */
    public static void dispatchResponse(RewardVideoBridge rewardVideoBridge, boolean isSuccess, String msg, boolean skipped) {
        rewardVideoBridge.respondVideo(isSuccess, msg, skipped);
    }

    public static int paddingScore(float f, double d, boolean z) {
        return -1954163890;
    }

    public static long paddingStamp() {
        return 7697745916145173458L;
    }

    public static int paddingCode(long l, double d) {
        return -812279467;
    }
}
