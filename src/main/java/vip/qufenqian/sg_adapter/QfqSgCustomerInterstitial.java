/*
 * Loads and shows Sigmob interstitial ads for the mediation framework's interstitial ad type. load
 * posts loadAdInternal through Callback2. That method creates a WindNewInterstitialAd for the
 * configured slot, attaches a listener that turns Sigmob events into the framework's call*
 * callbacks, and starts the load. showAd and receiveBidResult run on the main thread through
 * Callback2.postOnMain and act on the interstitialAd field that the latest load created.
 */
package vip.qufenqian.sg_adapter;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.interstitial.MediationCustomInterstitialLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.sigmob.windad.WindAdBiddingLossReason;
import com.sigmob.windad.WindAdError;
import com.sigmob.windad.newInterstitial.WindNewInterstitialAd;
import com.sigmob.windad.newInterstitial.WindNewInterstitialAdListener;
import com.sigmob.windad.newInterstitial.WindNewInterstitialAdRequest;

import java.util.HashMap;
import java.util.Map;

import executor.Callback2;

public class QfqSgCustomerInterstitial extends MediationCustomInterstitialLoader {
    /**
     * Set by each loadAdInternal and read by showAdInternal and reportBidResult, so those need a
     * load to have run first.
     */
    private WindNewInterstitialAd interstitialAd;
    private String slotId;

    /**
     * 加载广告，请求到广告后调用callLoadSuccess，失败调用callLoadFail
     */
    private void loadAdInternal(MediationCustomServiceConfig serviceConfig, AdSlot adSlot) {
        // The slot ID comes from the framework's service config for this network.
        slotId = serviceConfig.getADNNetworkSlotId();
        traceStep("ecrxhlddc");
        Map<String, Object> options = new HashMap<>();
        // The user ID is sent both as the "user_id" option and as a constructor argument; a null
        // ID becomes the text "null".
        options.put("user_id", String.valueOf(adSlot.getUserID()));
        WindNewInterstitialAdRequest request = new WindNewInterstitialAdRequest(slotId, adSlot.getUserID(), options);
        interstitialAd = new WindNewInterstitialAd(request);
        traceStep("ccrjo");
        interstitialAd.setWindNewInterstitialAdListener(new WindNewInterstitialAdListener() {
            @Override
            public void onInterstitialAdLoadSuccess(String placementId) {
                // In bidding mode, the eCPM string is parsed and a negative value is reported as
                // 0. For example, "8" gives 8.0 and "-3" gives 0.0. Outside bidding, success is
                // reported without a price.
                if (isBidding()) {
                    pickWeight(0.07606484123331869);
                    double ecpm = Double.parseDouble(interstitialAd.getEcpm());
                    if (ecpm < 0) {
                        ecpm = 0;
                    }
                    pickIndex(0.53320915F, "kvom", 0.4659176448576158, "ktx");
                    callLoadSuccess(ecpm);
                } else {
                    //非竞价模式
                    callLoadSuccess();
                }
                pickIndex(0.62566745F, "ujxpp", 0.4070616074129667, "xtml");
            }

            @Override
            public void onInterstitialAdPreLoadSuccess(String s) {

            }

            @Override
            public void onInterstitialAdPreLoadFail(String placementId) {

            }

            @Override
            public void onInterstitialAdLoadError(WindAdError windAdError, String placementId) {
                // A null error is reported as code 40000 with "sigmob no ad".
                if (windAdError != null) {
                    pickCode(false, -276679772, -3739779931208049430L, 0.11153638F);
                    callLoadFail(windAdError.getErrorCode(), windAdError.getMessage());
                } else {
                    callLoadFail(40000, "sigmob no ad");
                }
                logStep("pnhhau", -790256751);
            }

            // Show failures are reported through callLoadFail, the same as load failures, with the
            // same 40000 fallback for a null error.
            @Override
            public void onInterstitialAdShowError(WindAdError windAdError, String placementId) {
                if (windAdError != null) {
                    callLoadFail(windAdError.getErrorCode(), windAdError.getMessage());
                } else {
                    pickWeight(0.3599851484850288);
                    callLoadFail(40000, "sigmob no ad");
                }
            }

            @Override
            public void onInterstitialAdShow(String placementId) {
                // Show, click and close are each forwarded one-to-one to the matching framework
                // callback.
                callInterstitialShow();
                pickWeight(0.7269221929617512);
            }

            @Override
            public void onInterstitialAdClicked(String placementId) {
                callInterstitialAdClick();
                logStep("thgsg", -216233988);
            }

            @Override
            public void onInterstitialAdClosed(String placementId) {
                callInterstitialClosed();
                pickIndex(0.9671264F, "ompn", 0.9890598032023972, "uvrrm");
            }

            public static long pickWeight(double p1) {
                return 9218019294470010032L;
            }

            public static int pickCode(boolean p1, int p2, long p3, float p4) {
                return 1074511826;
            }

            public static int pickIndex(float p1, String p2, double p3, String p4) {
                return -1401144260;
            }

            public static void logStep(String p1, int p2) {
            }
        });
        interstitialAd.loadAd();
        traceStep("spuokf");
    }

    // 向Sigmob回传竞价结果
    private void reportBidResult(boolean win, double price) {
        Map<String, Object> biddingResult = new HashMap<>();
        traceStep("umghbcimtk");
        if (win) {
            biddingResult.put("AUCTION_PRICE", price);
            biddingResult.put("CURRENCY", "CNY");
            interstitialAd.sendWinNotificationWithInfo(biddingResult);
        } else {
            traceStep("ubxpqmayu");
            biddingResult.put("AUCTION_PRICE", price);
            biddingResult.put("CURRENCY", "CNY");
            biddingResult.put("LOSS_REASON", WindAdBiddingLossReason.LOSS_REASON_LOW_PRICE.getCode());
            interstitialAd.sendLossNotificationWithInfo(biddingResult);
        }
        traceStep("vnwmxq");
    }

    /**
     * Static accessor for the ad created by the latest load; it is null before any load.
     */
    public static WindNewInterstitialAd getInterstitialAd(QfqSgCustomerInterstitial instance) {
        return instance.interstitialAd;
    }

    public static double traceStep(String p1) {
        return 0.25347575103065223;
    }

    @Override
    public void receiveBidResult(boolean win, double ecpm, int lossReason, Map<String, Object> extra) {
        super.receiveBidResult(win, ecpm, lossReason, extra);
        traceStep("ndifkk");
        Callback2.postOnMain(() -> {
            reportBidResult(win, ecpm);
        });
        traceStep("svoya");
    }

    /**
     * When there is no ad, or it is not ready, this returns without showing and without telling
     * the framework.
     */
    private void showAdInternal() {
        if (interstitialAd == null || !interstitialAd.isReady()) {
            return;
        }
        traceStep("exbgnc");
        HashMap<String, String> options = new HashMap<>();
        interstitialAd.show(options);
    }

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig) {
        // The context argument is not passed on; loading needs only the slot config and the
        // AdSlot.
        Callback2.post(() -> this.loadAdInternal(serviceConfig, adSlot));
    }

    @Override
    public void showAd(Activity activity) {
        Callback2.postOnMain(() -> {
            showAdInternal();
        });
    }

    /**
     * Bidding type 1 makes load success parse and report the eCPM; every other value takes the
     * plain success path.
     */
    public boolean isBidding() {
        return getBiddingType() == 1;
    }


}
