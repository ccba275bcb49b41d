/*
 * Adapts the Ks reward-video SDK to the mediation layer's custom reward-video loader. load creates
 * the bidding helper and queues loadAd on a background runner. loadAd copies orientation, mute and
 * user id from the slot into fields, requests one ad, and forwards load, playback and reward
 * events to the mediation callbacks. showAd and receiveBidResult post to the main thread: playAd
 * sends the bidding result and plays the stored ad, and a lost bid hands the ad back to the
 * helper. If showAd comes before a successful load, playAd sends the bidding result with a null ad
 * and plays nothing.
 */
package vip.qufenqian.ks_adapter;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward.MediationCustomRewardVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ks.adapter.AsyncRunner;
import ks.adapter.KsBiddingHelper;
import ks.adapter.SafeParser;

public class QfqKsCustomerVideo extends MediationCustomRewardVideoLoader {

    /**
     * Holds the first ad of a successful load and stays null until then, so playAd skips playback
     * while it is unset.
     */
    private KsRewardVideoAd rewardVideoAd;
    /**
     * Copied from the slot's mediation part in loadAd; at play time it turns video sound off.
     */
    private boolean muted;
    /**
     * Copied from the slot in loadAd; at play time the value 2 selects landscape and any other
     * value does not.
     */
    private int orientation;
    /**
     * A new helper is made on every load from that load's slot; it is used at show time and when a
     * bid is lost.
     */
    private KsBiddingHelper adWrapper;

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig) {
        // The helper is created synchronously, before loadAd is queued, so a later bid result or
        // show call sees it even if loading has not finished.
        adWrapper = new KsBiddingHelper(adSlot);
        AsyncRunner.execute(() -> loadAd(adSlot, serviceConfig));
    }

    @Override
    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> extras) {
        super.receiveBidResult(win, winnerPrice, loseReason, extras);
        // Only the win flag goes on to the main-thread handler; price, reason and extras are
        // passed to super alone.
        AsyncRunner.postToMain(() -> handleBidResult(win));
    }

    @Override
    public void showAd(Activity activity) {
        AsyncRunner.postToMain(() -> playAd(activity));
    }

    private void loadAd(AdSlot adSlot, MediationCustomServiceConfig serviceConfig) {
        // userID stays null when the slot is null, and that null is still put into the extra data
        // below.
        String userID = null;
        if (adSlot != null) {
            orientation = adSlot.getOrientation();
            IMediationAdSlot iMediationAdSlot = adSlot.getMediationAdSlot();
            if (iMediationAdSlot != null) {
                muted = iMediationAdSlot.isMuted();
            }
            userID = adSlot.getUserID();
        }

        // The parsed slot id must be non-zero; a zero result fails the load with code 101 before
        // the SDK is queried.
        long adslotId = SafeParser.parseLongOrZero(serviceConfig.getADNNetworkSlotId());
        if (0 == adslotId) {
            callLoadFail(101, "非法广告ID");
            return;
        }
        // A null load manager fails the load with code 102 and no request is made.
        KsLoadManager manger = KsAdSDK.getLoadManager();
        if (manger == null) {
            callLoadFail(102, "快手sdk未初始化");
            return;
        }

        KsScene.Builder builder = new KsScene.Builder(adslotId);

        // The slot's user id travels with the scene as reward callback extra data under the key
        // thirdUserId.
        HashMap<String, String> extraDataMap = new HashMap<>();
        extraDataMap.put("thirdUserId", userID);
        builder.rewardCallbackExtraData(extraDataMap);

        KsScene scene = builder.build();
        manger.loadRewardVideoAd(scene, new KsLoadManager.RewardVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
                callLoadFail(code, msg);
            }

            @Override
            public void onRewardVideoResult(@Nullable List<KsRewardVideoAd> list) {

            }

            @Override
            public void onRewardVideoAdLoad(@Nullable List<KsRewardVideoAd> list) {
                // Only the first ad of the list is kept; a null or empty list fails the load with
                // code 103.
                if (list != null && !list.isEmpty()) {
                    rewardVideoAd = list.get(0);

                    // The listener is attached before callLoadSuccess, so every later playback
                    // event reaches the mediation callbacks: play start becomes show, page dismiss
                    // becomes closed, play end becomes complete and skip becomes skipped.
                    rewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
                        @Override
                        public void onAdClicked() {
                            callRewardVideoAdClick();
                        }

                        @Override
                        public void onPageDismiss() {
                            callRewardVideoAdClosed();
                        }

                        @Override
                        public void onVideoPlayError(int code, int extra) {
                            callRewardVideoError();
                        }

                        @Override
                        public void onVideoPlayEnd() {
                            callRewardVideoComplete();
                        }

                        @Override
                        public void onVideoPlayStart() {
                            callRewardVideoAdShow();
                        }

                        @Override
                        public void onVideoSkipToEnd(long playDuration) {
                            callRewardVideoSkippedVideo();
                        }

                        @Override
                        public void onRewardStepVerify(int i, int i1) {

                        }

                        @Override
                        public void onRewardVerify() {
                            // The reward item reads amount and name from this load's slot when
                            // asked, giving 0 and null if the slot was null; verification is
                            // reported as passed with an empty custom data map.
                            callRewardVideoRewardVerify(new MediationRewardItem() {
                                @Override
                                public float getAmount() {
                                    float rewardAmount = 0;
                                    if (adSlot != null) {
                                        rewardAmount = adSlot.getRewardAmount();
                                    }
                                    return rewardAmount;
                                }

                                @Override
                                public String getRewardName() {
                                    String rewardName = null;
                                    if (adSlot != null) {
                                        rewardName = adSlot.getRewardName();
                                    }
                                    return rewardName;
                                }

                                @Override
                                public boolean rewardVerify() {
                                    return true;
                                }

                                @Override
                                public Map<String, Object> getCustomData() {
                                    return new HashMap<>();
                                }
                            });
                        }

                        @Override
                        public void onExtraRewardVerify(int i) {

                        }
                    });
                    // A negative eCPM is clamped to zero, so -1 is reported as callLoadSuccess(0);
                    // zero or positive values pass unchanged.
                    int ecpm = rewardVideoAd.getECPM();
                    if (ecpm < 0) {
                        ecpm = 0;
                    }
                    callLoadSuccess(ecpm);
                } else {
                    callLoadFail(103, "广告数据为空");
                }
            }
        });

    }

    /**
     * Runs on the main thread and sends the bidding result before playback, even when no ad was
     * loaded.
     */
    private void playAd(Activity activity) {
        if (adWrapper != null) {
            adWrapper.sendBiddingResult(rewardVideoAd);
        }
        if (rewardVideoAd != null) {
            // Sound is enabled unless the slot asked for mute, and landscape is shown only when
            // the stored orientation is 2.
            KsVideoPlayConfig videoPlayConfig = (new KsVideoPlayConfig.Builder()).showLandscape(orientation == 2).videoSoundEnable(!muted).build();
            rewardVideoAd.showRewardVideoAd(activity, videoPlayConfig);
        }
    }

    /**
     * A win needs no action here; a loss returns the loaded ad, which may still be null, to the
     * helper through putAd.
     */
    private void handleBidResult(boolean win) {
        if (!win) {
            if (adWrapper != null) {
                adWrapper.putAd(rewardVideoAd);
            }
        }
    }
}
