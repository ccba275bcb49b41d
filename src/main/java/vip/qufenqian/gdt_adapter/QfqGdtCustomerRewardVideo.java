/*
 * Adapts a rewarded-video ad from the ad network SDK to the mediation SDK's custom reward loader.
 * load builds a RewardVideoAD whose listener forwards each network event to the matching call*
 * method of the base class. It then attaches the slot's user id for server-side verification when
 * one is present and starts loading. Later the mediation layer calls receiveBidResult and showAd,
 * and both pass their work to ThreadHelper.runSafely. These methods and isReadyCondition read the
 * rewardVideoAd and tracker fields that load sets, so load has to run first.
 */
package vip.qufenqian.gdt_adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward.MediationCustomRewardVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.util.AdError;

import java.util.Map;

import adutil.AdReadyChecker;
import adutil.AdSlotTracker;
import adutil.ThreadHelper;

/**
 * 自定义激励视频广告加载器
 */
public class QfqGdtCustomerRewardVideo extends MediationCustomRewardVideoLoader {
    /**
     * Created anew on each load call. The listener callbacks, the readiness check, the bid report
     * and the show path all read it.
     */
    private RewardVideoAD rewardVideoAd;
    /**
     * Built from the slot in load. The null checks before each use cover bid results or show calls
     * that arrive before any load.
     */
    private AdSlotTracker tracker;

    /**
     * 是否实现了竞价
     */
    public boolean isBidding() {

        // Bidding type 1 makes onADLoad report success with a price. Any other value reports
        // success without one.
        return getBiddingType() == 1;
    }


    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        // Readiness is decided by AdReadyChecker from the ad created in the latest load.
        return AdReadyChecker.isReady(rewardVideoAd);
    }

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig) {
        tracker = new AdSlotTracker(adSlot);

        // Stays unmuted when the slot or its mediation slot is missing.
        boolean isMute = false;
        if (adSlot != null) {
            IMediationAdSlot slot = adSlot.getMediationAdSlot();
            if (slot != null) {
                isMute = slot.isMuted();
            }
        }
        // The last constructor argument is the inverse of the mute flag, so a muted slot passes
        // false.
        rewardVideoAd = new RewardVideoAD(context,
                serviceConfig.getADNNetworkSlotId(),
                new RewardVideoADListener() {
                    @Override
                    public void onADLoad() {
                        if (isBidding()) {
                            // A negative eCPM is clamped before reporting, so -1 becomes 0.0 and
                            // the bid price passed on is never below zero.
                            double price = rewardVideoAd.getECPM();
                            if (price < 0) {
                                price = 0;
                            }
                            callLoadSuccess(price);
                        } else {
                            callLoadSuccess();
                        }
                    }

                    @Override
                    public void onVideoCached() {
                        callAdVideoCache();
                    }

                    @Override
                    public void onADShow() {
                        callRewardVideoAdShow();
                    }

                    @Override
                    public void onADExpose() {

                    }

                    // The reward item always reports itself as verified. Its amount and name come
                    // from the requesting slot, or 0 and an empty string when that slot is null.
                    // The network's reward map is passed through unchanged as custom data.
                    @Override
                    public void onReward(Map<String, Object> map) {
                        // 激励视频奖励回调
                        callRewardVideoRewardVerify(new MediationRewardItem() {
                            @Override
                            public boolean rewardVerify() {
                                return true;
                            }

                            @Override
                            public float getAmount() {
                                if (adSlot != null) {
                                    return adSlot.getRewardAmount();
                                }
                                return 0;
                            }

                            @Override
                            public String getRewardName() {
                                if (adSlot != null) {
                                    return adSlot.getRewardName();
                                }
                                return "";
                            }

                            @Override
                            public Map<String, Object> getCustomData() {
                                return map;
                            }
                        });
                    }

                    @Override
                    public void onADClick() {
                        callRewardVideoAdClick();
                    }

                    @Override
                    public void onVideoComplete() {
                        callRewardVideoComplete();
                    }

                    @Override
                    public void onADClose() {
                        callRewardVideoAdClosed();
                    }

                    @Override
                    public void onError(AdError adError) {
                        // 激励视频广告加载失败
                        if (adError != null) {
                            callLoadFail(adError.getErrorCode(), adError.getErrorMsg());
                        } else {
                            // A missing error object is still reported as a failure, using code
                            // 40000 and a fixed message.
                            callLoadFail(40000, "no ad");
                        }
                    }
                },
                !isMute);

        // Verification options are set only for a non-empty user id, and they are set before
        // loadAD is called.
        String serverOptions = adSlot.getUserID();
        if (!TextUtils.isEmpty(serverOptions)) {
            rewardVideoAd.setServerSideVerificationOptions(
                    new ServerSideVerificationOptions.Builder().setUserId(adSlot.getUserID())
                            .build());
        }

        rewardVideoAd.loadAD();

    }

    @Override
    public void receiveBidResult(boolean tag, double price, int p1,
                                 Map<String, Object> map) {
        // The base class handles the bid result first, and only afterwards is the outcome passed
        // to the tracker.
        super.receiveBidResult(tag, price, p1, map);
        ThreadHelper.runSafely(() -> reportBidResult(tag));
    }

    @Override
    public void showAd(Activity activity) {
        ThreadHelper.runSafely(() -> showRewardVideo(activity));
    }

    private void reportBidResult(boolean tag) {
        // Only a lost bid (tag false) is tracked here. A won bid is tracked with true when the ad
        // is shown.
        if (!tag && tracker != null) {
            tracker.track(rewardVideoAd, false);
        }

    }

    private void showRewardVideo(Activity activity) {
        // If the network no longer reports the ad as valid, a video error is raised instead of
        // showing it.
        if (!rewardVideoAd.isValid()) {
            callRewardVideoError();
            return;
        }
        if (tracker != null) {
            // Passes true just before showing, the counterpart of the false passed for a lost bid.
            tracker.track(rewardVideoAd, true);
        }
        if (rewardVideoAd != null) {
            rewardVideoAd.showAD(activity);
        }
    }
}
