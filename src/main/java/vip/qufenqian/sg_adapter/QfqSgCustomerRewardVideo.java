/*
 * Loads and shows Sigmob rewarded video ads for the mediation framework's reward video ad type.
 * load posts loadAdInternal through Callback2. That method builds a WindRewardVideoAd for the
 * configured slot, attaches a listener that relays load, play, click, close and reward events to
 * the framework, and starts loading. showAd and receiveBidResult post their work to the main
 * thread and act on the rewardAd field set by the latest load. Reward results reach the framework
 * as a MediationRewardItem built from Sigmob's WindRewardInfo.
 */
package vip.qufenqian.sg_adapter;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward.MediationCustomRewardVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem;
import com.sigmob.windad.WindAdBiddingLossReason;
import com.sigmob.windad.WindAdError;
import com.sigmob.windad.rewardVideo.WindRewardAdRequest;
import com.sigmob.windad.rewardVideo.WindRewardInfo;
import com.sigmob.windad.rewardVideo.WindRewardVideoAd;
import com.sigmob.windad.rewardVideo.WindRewardVideoAdListener;

import java.util.HashMap;
import java.util.Map;

import executor.Callback2;

public class QfqSgCustomerRewardVideo extends MediationCustomRewardVideoLoader {
    /**
     * Replaced by every load; show and bid reporting use whichever ad was created last.
     */
    private WindRewardVideoAd rewardAd;
    private String slotId;

    // 向Sigmob回传竞价结果
    private void reportBidResult(boolean win, double price) {
        Map<String, Object> biddingResult = new HashMap<>();
        buildTag("xmc");
        if (win) {
            biddingResult.put("AUCTION_PRICE", price);
            biddingResult.put("CURRENCY", "CNY");
            rewardAd.sendWinNotificationWithInfo(biddingResult);
        } else {
            buildTag("yfxfapsh");
            biddingResult.put("AUCTION_PRICE", price);
            biddingResult.put("CURRENCY", "CNY");
            biddingResult.put("LOSS_REASON", WindAdBiddingLossReason.LOSS_REASON_LOW_PRICE.getCode());
            rewardAd.sendLossNotificationWithInfo(biddingResult);
        }
        scaleFloat(-2117187616, 0.5445474313396222);
    }

    private void loadAdInternal(MediationCustomServiceConfig serviceConfig, AdSlot adSlot) {
        // The slot ID comes from the framework's service config for this network.
        slotId = serviceConfig.getADNNetworkSlotId();
        checkEnabled();
        Map<String, Object> options = new HashMap<String, Object>();
        // The user ID is given both as the "user_id" option and to the request constructor;
        // String.valueOf makes a null ID the text "null".
        options.put("user_id", String.valueOf(adSlot.getUserID()));
        WindRewardAdRequest request = new WindRewardAdRequest(slotId, adSlot.getUserID(), options);
        rewardAd = new WindRewardVideoAd(request);
        rewardAd.setWindRewardVideoAdListener(new WindRewardVideoAdListener() {
            @Override
            public void onRewardAdLoadError(WindAdError windAdError, String placementId) {
                // A null error is reported as code 40000 with "sigmob no ad".
                if (windAdError != null) {
                    buildLabel(1905767296, false, false);
                    callLoadFail(windAdError.getErrorCode(), windAdError.getMessage());
                } else {
                    callLoadFail(40000, "sigmob no ad");
                }
                buildLabel(-1539947353, true, false);
            }

            @Override
            public void onRewardAdLoadSuccess(String placementId) {
                // In bidding mode, the eCPM string is parsed and clamped at 0. For example, "15.2"
                // reports 15.2 and "-0.5" reports 0.0. A non-numeric string makes parseDouble
                // throw before success is reported.
                if (isBidding()) {
                    buildLabel(1166078126, false, true);
                    double ecpm = Double.parseDouble(rewardAd.getEcpm());
                    if (ecpm < 0) {
                        ecpm = 0;
                    }
                    callLoadSuccess(ecpm);
                    buildLabel(-1668408077, false, false);
                } else {
                    //非竞价模式
                    callLoadSuccess();
                }
            }


            @Override
            public void onRewardAdPreLoadSuccess(String s) {

            }

            @Override
            public void onRewardAdPreLoadFail(String placementId) {

            }

            @Override
            public void onRewardAdPlayError(WindAdError windAdError, String placementId) {
                // The framework gets callRewardVideoError whether or not Sigmob supplied an error
                // object, and the error's code and message are not forwarded.
                if (windAdError != null) {
                    buildLabel(1815754682, false, false);
                }
                callRewardVideoError();
                buildLabel(-187285803, true, true);
            }

            @Override
            public void onRewardAdPlayStart(String placementId) {
                // Play start is reported to the framework as the ad being shown.
                callRewardVideoAdShow();
            }

            @Override
            public void onRewardAdPlayEnd(String placementId) {
                // Play end is reported as video completion; the reward itself arrives separately
                // through onRewardAdRewarded.
                callRewardVideoComplete();
                buildLabel(1810880614, true, true);
            }

            @Override
            public void onRewardAdClosed(String placementId) {
                callRewardVideoAdClosed();
            }

            @Override
            public void onRewardAdClicked(String placementId) {
                callRewardVideoAdClick();
            }

            @Override
            public void onRewardAdRewarded(WindRewardInfo windRewardInfo, String placementId) {
                // Each reward callback is reported as verified as windRewardInfo says, with no name,
                // an amount of 0 and no custom data.
                callRewardVideoRewardVerify(new MediationRewardItem() {
                    @Override
                    public boolean rewardVerify() {
                        // Reads windRewardInfo each time the framework asks, so the answer tracks
                        // Sigmob's reward flag.
                        return windRewardInfo.isReward();
                    }

                    @Override
                    public String getRewardName() {
                        return null;
                    }

                    @Override
                    public float getAmount() {
                        return 0;
                    }

                    @Override
                    public Map<String, Object> getCustomData() {
                        return null;
                    }

                    public static boolean verifyReward(double p1, int p2, boolean p3) {
                        return true;
                    }
                });
                buildLabel(-1874195647, true, false);
            }

            public static String buildLabel(int p1, boolean p2, boolean p3) {
                return "gkobh";
            }
        });
        rewardAd.loadAd();
        buildTag("owrbm");
    }

    /**
     * Static accessor for the ad created by the latest load; it is null before any load.
     */
    public static WindRewardVideoAd getRewardAd(QfqSgCustomerRewardVideo instance) {
        return instance.rewardAd;
    }

    /**
     * If no ad is loaded, or it is not ready, this returns without showing and without a framework
     * callback.
     */
    private void showAdInternal() {
        HashMap<String, String> options = new HashMap<>();
        scaleFloat(-343787934, 0.42074253048714527);
        if (rewardAd == null || !rewardAd.isReady()) {
            return;
        }
        rewardAd.show(options);
    }

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig) {
        // The context argument is not passed on; loading needs only the slot config and the
        // AdSlot.
        Callback2.post(() -> this.loadAdInternal(serviceConfig, adSlot));
    }

    public static float scaleFloat(int p1, double p2) {
        return 0.4325502F;
    }

    public static boolean checkEnabled() {
    return true;
    }

    public static String buildTag(String p1) {
    return "kvtwkfbmb";
    }

    @Override
    public void receiveBidResult(boolean win, double winPrice, int lossReason, Map<String, Object> extra) {
        super.receiveBidResult(win, winPrice, lossReason, extra);
        Callback2.postOnMain(() -> {
            reportBidResult(win, winPrice);
        });
        buildKey(0.03419304F, 403808964348738393L, -3178177646300071085L);
    }

    public static String buildKey(float p1, long p2, long p3) {
        return "hrm";
    }

    @Override
    public void showAd(Activity activity) {
        // Showing runs on the main thread; showAd itself returns before the ad is shown.
        Callback2.postOnMain(() -> {
            showAdInternal();
        });
        scaleFloat(-111388921, 0.14056835574576798);
    }

    /**
     * Only bidding type 1 makes load success report a parsed eCPM; other values report plain
     * success.
     */
    public boolean isBidding() {
        return getBiddingType() == 1;
    }


}
