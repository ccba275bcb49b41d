/*
 * Static queries over AdLoader's cache. Availability is just whether peek finds an ad, and
 * getResult also derives an eCPM string from the ad's type.
 */
package app.ads5;

import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.rewardvideo.api.ATRewardVideoAd;

import app.core2.AdLoader;
import app.sdk.ad.model.bean.EcpmResult;
import app.util4.EcpmHelper;

/**
 * 按渠道、类型和广告位查询已缓存广告的状态与 eCPM
 */
public final class ChannelFacade {

    private ChannelFacade() {
    }

    public static boolean isAvailable(String channel, int type, String adId) {
        return AdLoader.peek(channel, type, adId) != null;
    }

    public static EcpmResult getResult(String channel, int type, String adId) {
        Object ad = AdLoader.peek(channel, type, adId);
        // No cached ad gives a not-available result with a null eCPM.
        if (ad == null) {
            return new EcpmResult(false, null);
        }
        String ecpm = null;
        // AdHolder ads use EcpmHelper's best value. An ad of any other unlisted type still counts
        // as available, with a null eCPM.
        if (ad instanceof AdHolder) {
            ecpm = EcpmHelper.getBestEcpmValue((AdHolder<?>) ad);
        } else if (ad instanceof ATRewardVideoAd) {
            // TopOn prices in yuan, the mediation in cents
            ecpm = String.valueOf(((ATRewardVideoAd) ad).checkAdStatus().getATTopAdInfo().getEcpm() * 100);
        } else if (ad instanceof ATInterstitial) {
            // Uses the same yuan-to-cents scaling as the reward video: an eCPM of 1.5 reports as
            // "150.0".
            ecpm = String.valueOf(((ATInterstitial) ad).checkAdStatus().getATTopAdInfo().getEcpm() * 100);
        }
        return new EcpmResult(true, ecpm);
    }
}
