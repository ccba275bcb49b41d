/*
 * Maps a GDT ad object to the mediation SDK's ready status. A reward video, unified interstitial
 * or splash ad is ready only when its own isValid() returns true, and check just delegates to
 * isReady.
 */
package adutil;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.splash.SplashAD;

/** Readiness of a GDT ad, as mediation asks for it before a show. */
public final class AdReadyChecker {

    private AdReadyChecker() {
    }

    public static MediationConstant.AdIsReadyStatus isReady(Object ad) {
        // Any other type, including null, fails every instanceof test and ends as false, so it
        // reports not ready.
        boolean valid = ad instanceof RewardVideoAD ? ((RewardVideoAD) ad).isValid()
                : ad instanceof UnifiedInterstitialAD ? ((UnifiedInterstitialAD) ad).isValid()
                : ad instanceof SplashAD && ((SplashAD) ad).isValid();
        if (valid) {
            return MediationConstant.AdIsReadyStatus.AD_IS_READY;
        }
        return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    public static MediationConstant.AdIsReadyStatus check(Object ad) {
        return isReady(ad);
    }
}
