/*
 * Adapts Noah rewarded videos to the mediation reward-video loader. load creates a NoahBidHelper
 * for the slot and queues loadRewardVideo. That method's listener stores the ad, reports its
 * clamped price, and forwards show, click, close, completion and reward events to the matching
 * mediation callbacks. showAd and onDestroy post work to the main thread, where the stored ad is
 * either reported as the bid winner and shown, or destroyed. A lost bid instead hands the ad to
 * the helper for caching. The rewardedVideoAd and slotBridge fields are shared by all of these
 * paths, and showing does nothing until a load has stored an ad.
 */
package com.sdk.noah_adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward.MediationCustomRewardVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem;
import com.elravo.api.AdError;
import com.elravo.api.RewardedVideoAd;

import java.util.HashMap;
import java.util.Map;

import app.ads6.TaskExecutor;
import app.ads6.NoahBidHelper;

public class QfqNoahCustomVideo extends MediationCustomRewardVideoLoader {

    private RewardedVideoAd rewardedVideoAd;

    private NoahBidHelper slotBridge;

    @Override
    public void load(Context context, AdSlot bridge, MediationCustomServiceConfig config) {
        // The helper is replaced on each load; later win and cache notifications go to this one.
        slotBridge = new NoahBidHelper(bridge);
        // 加载广告
        TaskExecutor.execute(() -> loadRewardVideo(config, context,bridge));
    }

    @Override
    public void receiveBidResult(boolean success, double price, int errCode, Map<String, Object> losses) {
        super.receiveBidResult(success, price, errCode, losses);
        // After the superclass has recorded the result, the outcome is handled on the main thread.
        TaskExecutor.executeOnMainThread(()->handleBidResult(success));
    }

    private void loadRewardVideo(MediationCustomServiceConfig config, Context context, AdSlot adSlot) {
        String slotId = config.getADNNetworkSlotId();
        // A missing slot id fails with code -1 without contacting the SDK.
        if (TextUtils.isEmpty(slotId)) {
            callLoadFail(-1, "缺少广告ID");
            return;
        }
        RewardedVideoAd.getAd(context, slotId, new RewardedVideoAd.AdListener() {
            @Override
            public void onAdLoaded(RewardedVideoAd rewardVideoAd) {
                // Stored so that showAd, bid handling and onDestroy can reach the loaded ad.
                rewardedVideoAd = rewardVideoAd;
                double price = rewardVideoAd.getPrice();
                // A negative price becomes 0 before it is reported, e.g. -5.0 is bid as 0.0.
                if (price < 0) {
                    price = 0;
                }
                // Reward videos pass the price straight to callLoadSuccess instead of through a
                // list of ad objects.
                callLoadSuccess(price);
            }

            @Override
            public void onAdError(AdError adError) {
                callLoadFail(adError.getErrorCode(), adError.getErrorMessage());
            }

            @Override
            public void onAdShown(RewardedVideoAd rewardVideoAd) {
                callRewardVideoAdShow();
            }

            @Override
            public void onAdClicked(RewardedVideoAd rewardVideoAd) {
                callRewardVideoAdClick();
            }

            @Override
            public void onAdClosed(RewardedVideoAd rewardVideoAd) {
                callRewardVideoAdClosed();
            }

            // Video start is not forwarded; completion is reported from onVideoEnd.
            @Override
            public void onVideoStart(RewardedVideoAd rewardVideoAd) {

            }

            @Override
            public void onVideoEnd(RewardedVideoAd rewardVideoAd) {
                callRewardVideoComplete();
            }

            @Override
            public void onRewarded(RewardedVideoAd rewardVideoAd) {
                // The reward item mirrors the name and amount configured on the AdSlot, falling
                // back to null and 0 when no slot was passed. It always marks the reward as
                // verified and returns empty custom data.
                callRewardVideoRewardVerify(new MediationRewardItem() {

                    @Override
                    public String getRewardName() {
                        if (adSlot != null){
                            return adSlot.getRewardName();
                        }
                        return null;
                    }

                    @Override
                    public float getAmount() {
                        if (adSlot != null){
                            return adSlot.getRewardAmount();
                        }
                        return 0;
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
        });
    }
    
    /**
     * 展示激励视频广告
     */
    private void showRewardedVideo() {
        // 1. 判断广告对象是否为空
        if (rewardedVideoAd!= null) {
            // 1. 设置竞胜信息
            if (slotBridge != null) {
                // The win is reported at show time, not when the bid result arrives.
                slotBridge.notifyWin(rewardedVideoAd);
            }
            // 2. 展示广告
            rewardedVideoAd.show();
        }
    }
    private void handleBidResult(boolean bidSuccess) {
        // 1. 判断广告出价是否成功
        if (!bidSuccess) {
            // 2. 出价失败，缓存广告
            if (slotBridge!=null){
                // The stored ad is cached only when the mediation bid is lost; a won bid does
                // nothing here, because the win is reported later in showRewardedVideo.
                slotBridge.cacheAd(rewardedVideoAd);
            }
        }
    }

    /**
     * 销毁广告对象
     */
    private void destroyAd() {
        // 1. 判断广告对象是否为空
        if (rewardedVideoAd != null) {
            // 2. 销毁广告
            rewardedVideoAd.destroy();
        }
    }

    @Override
    public void showAd(Activity activity) {
        // Showing is posted to the main thread, and the activity argument is not passed on.
        TaskExecutor.executeOnMainThread(this::showRewardedVideo);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destruction is posted to the main thread after the superclass cleanup has run.
        TaskExecutor.executeOnMainThread(this::destroyAd);
    }
}
