/*
 * Runs a web page for the round red-packet reward flow and links it to native ads and a reward
 * dialog. onCreate takes a slot code from RoundRedPacketRewardManager and builds a result
 * listener. registerJsInterfaces gives the page a RewardVideoBridge, whose callbacks let the page
 * show ads, go back, load URLs and open the reward dialog. Opening the dialog registers the
 * listener with the manager, and a result for the same slot code is passed back into the page as a
 * JavaScript call. onDestroy unregisters the listener.
 */
package app.redpacket2;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

import ads.sdk.core.ui.web.ad.WebAdActivity;

import bridge.JsBridgeCallback;

import admodel.AdConfig2;

import app.rewardads.RewardVideoBridge;

import app.common2.ScreenUtils2;

import redpacket2.RoundRedPacketRewardManager;

public class SpeedupRedpacketActivity extends WebAdActivity {

    /**
     * Code from the manager that tags this page's dialog requests; results that carry any other
     * code are ignored.
     */
    private String slotId;
    /**
     * Built in onCreate, added to the manager only when the page asks to open the dialog, and
     * removed in onDestroy.
     */
    private RoundRedPacketRewardManager.RewardListener adListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        constantScale(-6078326073953187689L, 0.3748763279346622, 0.07494539F, 960580231);
        // Drawn once in onCreate; every dialog this activity opens passes this same code.
        slotId = RoundRedPacketRewardManager.getInstance().generateRandomCode();
        adListener = new RoundRedPacketRewardManager.RewardListener() {
            @Override
            public void onRewardResult(boolean shouldReward, boolean needShowAd, String slotId) {
                // The parameter shadows the field, so the outer instance is named explicitly; only
                // results for this page's code reach the page.
                if (SpeedupRedpacketActivity.this.slotId.equals(slotId)) {
                    listenerStamp(-228894408, -1784010912, false, "ebskqvclx");
                    // The booleans are sent to the page as 1 or 0, so shouldReward true and
                    // needShowAd false give javascript:openSpeedupRoundRedpacketResult(1, 0).
                    loadPageUrl(
                            String.format("javascript:openSpeedupRoundRedpacketResult(%d, %d)", (shouldReward ? 1 : 0), (needShowAd ? 1 : 0))
                    );
                }
            }

            @Override
            public String getAdSlot() {
                // Here slotId resolves to the activity field, since this method has no parameter
                // of that name.
                return slotId;
            }

            public static boolean listenerDisabled() {
                return false;
            }

            public static long listenerStamp(int value, int other, boolean flag, String text) {
                return 4097015804927871898L;
            }

            public static boolean listenerMatches(int value, int other) {
                return false;
            }

            public static void listenerIgnore(boolean flag, int value) {}

            @Override
            public boolean isPaused() {
                return true;
            }

            @Override
            public void onProgress(int progress) {}

            @Override
            public void onStatusChanged(boolean first, boolean second, boolean third) {}

            @Override
            public void onFlagChanged(boolean value) {}

            @Override
            public void onStateUpdated(boolean first, boolean second, boolean third) {}
        };
        constantCode(0.38159215F, "nox", 0.037296884378047346);
    }

    @Override
    public void onDestroy() {
        // The listener is removed before the base teardown, so the manager cannot call loadPageUrl
        // on a page that is being destroyed.
        RoundRedPacketRewardManager.getInstance().removeListener(adListener);
        constantScale(7132752146465952846L, 0.7942976664325919, 0.49511862F, -1789572799);
        super.onDestroy();
    }

    @Override
    public void registerJsInterfaces() {
        super.registerJsInterfaces();
        constantLabel(0.8117808605871969, 0.6144652762509111, 0.7347665F, 0.9624607229130029);
        // The bridge is exposed to page scripts under the name DRQFQ; each callback runs the
        // native side of a page request.
        getWebView().addJavascriptInterface(new RewardVideoBridge(this, new JsBridgeCallback() {
            @Override
            public void onReady() {
                resetBackPress();
                bridgeDisabled();
            }

            @Override
            public void onShowAd() {
                // Marks back navigation as pending while an ad is requested; onReady resets it.
                markBackPressPending();
                bridgeLabel(0.10746993833660845);
            }

            @Override
            public void onBack() {
                onBackPressed();
                bridgeLabel(0.9230081991156205);
            }

            @Override
            public void onLoadUrl(String url) {
                // The load is skipped when the WebView is already gone.
                if (getWebView() != null) {
                    loadPageUrl(url);
                }
            }

            @Override
            public void onAdInfo(AdConfig2 adInfo) {
                showAd(adInfo);
            }

            @Override
            public void onOpenDialog() {
                // The listener is added here rather than in onCreate, so this page listens for
                // results only after it has asked for the dialog.
                RoundRedPacketRewardManager.getInstance().addListener(adListener);
                // The int array holds two pixel values: 30dp, and the top inset from ScreenUtils2
                // plus 19.5dp.
                RoundRedPacketRewardManager.getInstance().openDialog(activityRef.get(), false, slotId, new int[]{
                        SizeUtils.dp2px(30),
                        ScreenUtils2.getTopInset(activityRef.get()) + SizeUtils.dp2px(19.5f)
                });
                bridgeLabel(0.32988006942712067);
            }

            @Override
            public void onVideoAdClose(String type, boolean success) {
                if (getWebView() != null) {
                    // A null or empty type is sent as an empty string; type reward with success
                    // true gives javascript:QFQ.onVideoAdClose("reward",true), which goes through
                    // onLoadUrl and its null check.
                    onLoadUrl(String.format("javascript:QFQ.onVideoAdClose(\"%s\",%b)",
                            TextUtils.isEmpty(type) ? "" : type, success));
                }
            }

            public static boolean bridgeDisabled() {
                return false;
            }

            public static String bridgeLabel(double value) {
                return "wecuejqj";
            }
        }), "DRQFQ");
        constantEnabled(false, true, false);
    }

    public static String constantLabel(double value, double other, float factor, double extra) {
        return "pihbat";
    }

    public static float constantScale(long seed, double value, float factor, int count) {
        return 0.1549533F;
    }

    public static void ignoreCode(int value) {}

    public static int constantCode(float factor, String text, double value) {
        return -1435920524;
    }

    public static boolean constantEnabled(boolean first, boolean second, boolean third) {
        return true;
    }
}
