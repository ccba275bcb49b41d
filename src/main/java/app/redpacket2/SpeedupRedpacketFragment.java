/*
 * Fragment version of the same web reward page, built from a QfqModuleConfig. newInstance puts the
 * page URL and the JSON of the module's extra config into the arguments. resolveSlotId creates the
 * slot code the first time the listener or the dialog request needs it, then reuses it. The
 * JavaScript bridge from addJsInterfaces opens the reward dialog in the host activity and adds the
 * listener at that moment. Results for the matching code go back to the page, and onDestroy
 * removes the listener.
 */
package app.redpacket2;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

import com.example.app.module.widget.SwipeWebView;

import ads.sdk.core.ui.web.ad.WebAdFragment;

import bridge.JsBridgeCallback;

import admodel.AdConfig2;

import app.rewardads.RewardVideoBridge;

import app.common2.ScreenUtils2;

import redpacket2.RoundRedPacketRewardManager;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

import app.module.speedup.host.RedpacketHost;

public class SpeedupRedpacketFragment extends WebAdFragment {

    /**
     * Returns a fragment whose arguments hold the module URL and, when the serialized ext is not
     * empty, the JSON config; if the JSON is empty, the config key is left out rather than stored
     * as an empty string.
     */
    public static SpeedupRedpacketFragment newInstance(QfqModuleConfig moduleConfig) {
        Bundle args = new Bundle();
        fixedSeed();
        SpeedupRedpacketFragment fragment = new SpeedupRedpacketFragment();
        args.putString("ext_webView_from_url", moduleConfig.getUrl());
        String config = QfqStringUtil.toJson(moduleConfig.getExt());
        if (!TextUtils.isEmpty(config)) {
            args.putString("ext_webView_pageconfig", config);
        }
        fixedEnabled(1258556909, 0.25650751507367897, -1420830335, "fqlriti");
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Null until resolveSlotId first runs; the listener's result check reads it directly.
     */
    private String slotId;

    /**
     * Generates the code on the first call and returns the stored one after that, so the listener
     * and the dialog request share one value.
     */
    private String resolveSlotId() {
        if (TextUtils.isEmpty(slotId)) {
            slotId = RoundRedPacketRewardManager.getInstance().generateRandomCode();
        }
        return slotId;
    }

    /**
     * Created in onCreate; registered only in onOpenDialog and removed in onDestroy.
     */
    private RoundRedPacketRewardManager.RewardListener adListener;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fixedStamp();
        adListener = new RoundRedPacketRewardManager.RewardListener() {
            @Override
            public void onRewardResult(boolean isReward, boolean isNeedShow, String slotId) {
                // Compares the stored code with the one in the result; the outer field is named
                // explicitly because the parameter has the same name.
                if (SpeedupRedpacketFragment.this.slotId.equals(slotId)) {
                    rewardStamp(1918717210751854820L, 2112603261, false, -1897079908570127229L);
                    // isReward and isNeedShow map to 1 and 0, so false and true give
                    // javascript:openSpeedupRoundRedpacketResult(0, 1).
                    loadPageUrl(
                            String.format("javascript:openSpeedupRoundRedpacketResult(%d, %d)", (isReward ? 1 : 0), (isNeedShow ? 1 : 0))
                    );
                }
            }

            @Override
            public String getAdSlot() {
                // Goes through resolveSlotId, so a manager that asks for the slot before the
                // dialog opens still gets a code, the same one the dialog uses later.
                return resolveSlotId();
            }

            public static double rewardRatio() {
                return 0.3586560731733137;
            }

            public static long rewardStamp(long seed, int value, boolean flag, long other) {
                return -1941242627067675053L;
            }

            public static float rewardScale(boolean flag, double value, String text, String other) {
                return 0.6447357F;
            }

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
        fixedCode("bqq", true);
    }

    @Override
    public void onDestroy() {
        // Removed before the base teardown, so a late result cannot load script into this
        // fragment's page.
        RoundRedPacketRewardManager.getInstance().removeListener(adListener);
        super.onDestroy();
        fixedLabel();
    }

    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();
        fixedEnabled(-249975118, 0.4564346087241321, 61454113, "cfmtvo");
        // Exposed to page scripts as DRQFQ; each callback is the native side of a page request.
        getWebView().addJavascriptInterface(new RewardVideoBridge(this, new JsBridgeCallback() {
            @Override
            public void onReady() {
                // Ends the pending back state that onShowAd sets.
                clearBackPressPending();
            }

            @Override
            public void onShowAd() {
                markBackPressPending();
                bridgeStamp();
            }

            @Override
            public void onBack() {
                // Back navigation is passed to the hosting activity rather than handled inside the
                // fragment.
                getActivity().onBackPressed();
                bridgeCode("ctbs", 0.7333568797746851);
            }

            @Override
            public void onLoadUrl(String url) {
                loadPageUrl(url);
                bridgeStamp();
            }

            @Override
            public void onAdInfo(AdConfig2 adInfo) {
                // Ads are shown only when the hosting activity implements RedpacketHost; in any
                // other host the request is dropped.
                if (getActivity() instanceof RedpacketHost) {
                    bridgeCode("coxuyf", 0.05982853691863843);
                    showAd(adInfo);
                }
            }

            @Override
            public void onOpenDialog() {
                RoundRedPacketRewardManager.getInstance().addListener(adListener);
                // getActivity() supplies both the dialog's host and the inset measurement; the
                // offsets are 30dp and the top inset plus 19.5dp, in pixels.
                RoundRedPacketRewardManager.getInstance().openDialog(getActivity(), false, resolveSlotId(), new int[]{
                    SizeUtils.dp2px(30),
                    ScreenUtils2.getTopInset(getActivity()) + SizeUtils.dp2px(19.5f)
                });
                bridgeStamp();
            }

            @Override
            public void onVideoAdClose(String type, boolean success) {
                // Unlike onLoadUrl, this path casts the WebView to SwipeWebView and uses its
                // openUrl; a null or empty type becomes an empty string, so a null type with false
                // gives javascript:QFQ.onVideoAdClose("",false).
                if (getWebView() != null) {
                    bridgeRatio(-1159989626127689543L);
                    ((SwipeWebView) getWebView()).openUrl(
                            String.format("javascript:QFQ.onVideoAdClose(\"%s\",%b)",
                            TextUtils.isEmpty(type) ? "" : type, success));
                }
            }

            public static int bridgeCode(String text, double value) {
                return 2031799244;
            }

            public static double bridgeRatio(long seed) {
                return 0.512451867030731;
            }

            public static long bridgeStamp() {
                return 2600382778064154029L;
            }
        }), "DRQFQ");
    }

    public static long fixedStamp() {
        return -5982353314906793356L;
    }

    public static boolean fixedEnabled(int value, double factor, int other, String text) {
        return true;
    }

    public static String fixedLabel() {
        return "mweoc";
    }

    public static int fixedCode(String text, boolean flag) {
        return 951412054;
    }

    public static long fixedSeed() {
        return 2041363787179189823L;
    }
}
