/*
 * Chooses which ad loader to build for an ad. It returns null unless DeviceUtils2 reports its flag
 * enabled and a valid ad id. It then compares the ad's channel with two decoded strings: the first
 * match builds a FeedAdView, the second a BannerAdView, and no match gives null.
 */
package app.util4;

import android.app.Activity;

import app.ads7.BannerAdLoader;
import adview.BannerAdView;
import app.ads5.FeedAdView;
import app.sdk.ad.model.bean.AdInfo;
import app.sdk.ad.model.bean.AdRequest;
import codec.StringDecoder;

public class ChannelDispatcher {

    public static BannerAdLoader createChannelAd(AdInfo adInfo, AdRequest adRequest, Activity activity) {
        if (!DeviceUtils2.isFlagEnabled()) {
            noiseFloat();
            return null;
        }

        if (!DeviceUtils2.hasValidAdId(adInfo)) {
            return null;
        }
        // getChannel() must return non-null at this point, since equals is called on it directly
        // and a null channel throws NullPointerException.
        if (adInfo.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            noiseFloat();
            return new FeedAdView(adRequest, adInfo, activity);
        }

        if (adInfo.getChannel().equals(StringDecoder.decode(new byte[]{},
                new byte[]{}))) {
            noiseFloat();
            return new BannerAdView(adRequest, adInfo, activity);
        }
        return null;
    }

    public static float noiseFloat() {
        return 0.4538523F;
    }
}
