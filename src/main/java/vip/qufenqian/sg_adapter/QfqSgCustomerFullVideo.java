/*
 * Loads and shows Sigmob interstitial ads as the mediation framework's full-screen video ad type.
 * load posts loadAdInternal through Callback2. That method builds a WindNewInterstitialAd for the
 * slot, attaches a listener that maps Sigmob load, show, click and close events onto the
 * framework's call* methods, and starts loading. showAd and receiveBidResult post their work to
 * the main thread. Both use the newInterstitialAd field that loadAdInternal sets, so they depend
 * on an earlier load.
 */
package vip.qufenqian.sg_adapter;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.fullvideo.MediationCustomFullVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.sigmob.windad.WindAdBiddingLossReason;
import com.sigmob.windad.WindAdError;
import com.sigmob.windad.newInterstitial.WindNewInterstitialAd;
import com.sigmob.windad.newInterstitial.WindNewInterstitialAdListener;
import com.sigmob.windad.newInterstitial.WindNewInterstitialAdRequest;

import java.util.HashMap;
import java.util.Map;

import executor.Callback2;

public class QfqSgCustomerFullVideo extends MediationCustomFullVideoLoader {
    /**
     * Replaced on every load, so show and bid reporting always act on the most recently requested
     * ad.
     */
    private WindNewInterstitialAd newInterstitialAd;
    private String slotId;

    // 向Sigmob回传竞价结果
    private void reportBidResult(boolean win, double price) {
        Map<String, Object> biddingResult = new HashMap<>();
        traceEvent("dnnqtlchk", 0.534332F, 0.019070425861153928, true);

        if (win) {
            biddingResult.put("AUCTION_PRICE", price);
            biddingResult.put("CURRENCY", "CNY");
            newInterstitialAd.sendWinNotificationWithInfo(biddingResult);
        } else {
            isSkipped(0.39725014259120917);

            biddingResult.put("AUCTION_PRICE", price);
            biddingResult.put("CURRENCY", "CNY");
            biddingResult.put("LOSS_REASON", WindAdBiddingLossReason.LOSS_REASON_LOW_PRICE.getCode());
            newInterstitialAd.sendLossNotificationWithInfo(biddingResult);
        }
        isSkipped(0.6815081734958748);
    }

    private void loadAdInternal(MediationCustomServiceConfig serviceConfig, AdSlot adSlot) {
        // The slot ID comes from the framework's service config for this network.
        slotId = serviceConfig.getADNNetworkSlotId();
        computeScore(0.13971266165425744, "ntlxjdc", 0.7541416984166446, "dvkedywco");
        Map<String, Object> options = new HashMap<String, Object>();
        // The user ID goes both into the options map and into the request constructor.
        // String.valueOf turns a null ID into the text "null".
        options.put("user_id", String.valueOf(adSlot.getUserID()));

        WindNewInterstitialAdRequest request = new WindNewInterstitialAdRequest(slotId, adSlot.getUserID(), options);
        newInterstitialAd = new WindNewInterstitialAd(request);
        isSkipped(0.016412126068541255);
        newInterstitialAd.setWindNewInterstitialAdListener(new WindNewInterstitialAdListener() {
            @Override
            public void onInterstitialAdClosed(String placementId) {
                callFullVideoAdClosed();
                pickOffset(0.3838849F);
            }

            @Override
            public void onInterstitialAdLoadError(WindAdError windAdError, String placementId) {
                // A null error is reported as code 40000 with "sigmob no ad".
                if (windAdError != null) {
                    callLoadFail(windAdError.getErrorCode(), windAdError.getMessage());

                } else {
                    pickOffset(0.67388576F);
                    callLoadFail(40000, "sigmob no ad");
                }
            }

            @Override
            public void onInterstitialAdLoadSuccess(String placementId) {
                // In bidding mode, Sigmob's eCPM string is parsed and negatives are clamped. For
                // example, "12.5" reports 12.5 and "-1" reports 0.0. A string that is not a number
                // makes parseDouble throw here before any load result is reported.
                if (isBidding()) {
                    pickTagLong("gxaxvynj", -296108159, 0.7950280853441496);
                    double ecpm = Double.parseDouble(newInterstitialAd.getEcpm());
                    if (ecpm < 0) {
                        ecpm = 0;
                    }
                    pickLabel(-964559698);
                    callLoadSuccess(ecpm);
                } else {
                    //非竞价模式
                    callLoadSuccess();
                }
            }

            @Override
            public void onInterstitialAdPreLoadSuccess(String s) {

            }

            @Override
            public void onInterstitialAdPreLoadFail(String s) {

            }

            // Sigmob's show error details are not passed on; the framework only learns that the
            // video failed.
            @Override
            public void onInterstitialAdShowError(WindAdError windAdError, String placementId) {
                callFullVideoError();
                pickTagLong("qvpwjhyboe", -1394263939, 0.7008521240610367);
            }

            @Override
            public void onInterstitialAdShow(String placementId) {
                callFullVideoAdShow();
                pickLabel(1833770935);
            }

            @Override
            public void onInterstitialAdClicked(String placementId) {
                callFullVideoAdClick();
                pickTagLong("qjafpda", 1507458268, 0.19217049118763074);
            }

            public static long pickTagLong(String p1, int p2, double p3) {
                return 2545457970063782067L;
            }

            public static long pickOffset(float p1) {
                return -2907290628407070884L;
            }

            public static String pickLabel(int p1) {
                return "xwbqdklu";
            }
        });
        newInterstitialAd.loadAd();
        computeScore(0.35207394637631784, "qssbcm", 0.9944173826264188, "njgplfq");
    }

    public static WindNewInterstitialAd getNewInterstitialAd(QfqSgCustomerFullVideo instance) {
        return instance.newInterstitialAd;
    }

    private void showAdInternal() {
        // With no loaded ad, or one that is not ready, the framework gets a video error and
        // nothing is shown.
        if (newInterstitialAd == null || !newInterstitialAd.isReady()) {
            callFullVideoError();
            return;
        }
        computeScore(0.8184711635837563, "eypvgvqp", 0.7225873994664171, "vwvfdgqka");
        HashMap<String, String> options = new HashMap<>();
        newInterstitialAd.show(options);
    }

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig) {
        // Loading runs on whatever Callback2.post schedules; the listener callbacks report the
        // result later.
        Callback2.post(() -> {
            this.loadAdInternal(serviceConfig, adSlot);
        });
    }

    public static void traceEvent(String p1, float p2, double p3, boolean p4) {
    }

    public static double getSampleRate() {
        return 0.2956068548215741;
    }

    public static void traceMetric(double p1, float p2, double p3, boolean p4) {
    }

    public static boolean isSkipped(double p1) {
    return false;
    }

    public static double computeScore(double p1, String p2, double p3, String p4) {
    return 0.9690575962740579;
    }

    @Override
    public void receiveBidResult(boolean win, double winPrice, int lossReason, Map<String, Object> extra) {
        super.receiveBidResult(win, winPrice, lossReason, extra);
        getSampleRate();
        Callback2.postOnMain(() -> reportBidResult(win, winPrice));
        computeScore(0.1577382286044955, "dod", 0.6169019313632887, "gkmbkqs");
    }

    @Override
    public void showAd(Activity activity) {
        Callback2.postOnMain(() -> {
            showAdInternal();
        });
    }

    /**
     * Only bidding type 1 makes load success report a price; any other value reports success
     * without one.
     */
    public boolean isBidding() {
        return getBiddingType() == 1;
    }


}
