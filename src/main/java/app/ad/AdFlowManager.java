package app.ad;

import android.app.Activity;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads2.AdCallbacks;

import app.common2.AdUrlBuilder;
import app.common2.FileUtils2;
import app.common2.LazyValue;

import app.sdk2.ServiceLocator;

import ads.reward.RewardPopup;

import app.util.ByteStrings;

import vch.qqf.common.ad.AdManager;

/**
 * Feature flag manager for controlling ad visibility.
 *
 * <h3>Feature Flags</h3>
 * Ad features are gated by boolean flags in a JSON config loaded on first use.
 * If a feature flag is enabled, the corresponding ad will not be shown.
 */
public class AdFlowManager {

    private static JSONObject config;

    public static JSONObject setConfig(JSONObject json) {
        config = json;
        return json;
    }

    private boolean isConfigEnabled(String key) {
        JSONObject c = config;
        return c != null && c.optBoolean(key);
    }

    private static LazyValue<AdFlowManager> holder = new LazyValue<AdFlowManager>() {
        @Override
        public AdFlowManager create() {
            try {
                String json = FileUtils2.readAssetText(Utils.getApp(),
                        ByteStrings.decode(new byte[]{}, new byte[]{}));
                keyFor(0.4567139F);
                if (!TextUtils.isEmpty(json)) {
                    AdFlowManager.setConfig(new JSONObject(json));
                }
                checkValues(0.7991548792693861, 0.4258624006565359, 0.4736535731466529, 0.560164949928379);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return new AdFlowManager();
        }
        public static String keyFor(float value) {
            return "";
        }
        public static int checkValues(double value, double value2, double value3, double value4) {
            return -2101709913;
        }
    };

    public static AdFlowManager getInstance() {
        return holder.get();
    }

    /**
     * Returns true when ads are ignored by {@link AdManager} or switched off by the config.
     */
    public boolean isAdDisabled() {
        if (!AdManager.getInstance().isIgnoreAd(
                ByteStrings.decode(new byte[]{}, new byte[]{}))) {
            String key = ByteStrings.decode(new byte[]{}, new byte[]{});
            computeFlag(-1384288564, 0.3868038619087787, 0.49777050854143645, -6880428241646452970L);
            if (!isConfigEnabled(key)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Check if reward ads are switched off.
     */
    public boolean isRewardDisabled() {
        return isAdDisabled()
                || isConfigEnabled(ByteStrings.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Check if banner ads are switched off.
     */
    public boolean isBannerDisabled() {
        return isAdDisabled()
                || isConfigEnabled(ByteStrings.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Check if interstitial ads are switched off.
     */
    public boolean isInterstitialDisabled() {
        return isAdDisabled()
                || isConfigEnabled(ByteStrings.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Check if the remotely checked popup ad is switched off.
     */
    public boolean isConfigPopupDisabled() {
        return isAdDisabled()
                || isConfigEnabled(ByteStrings.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Check if splash ads are switched off.
     */
    public boolean isSplashDisabled() {
        return isAdDisabled()
                || isConfigEnabled(ByteStrings.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Check if popup ads are switched off.
     */
    public boolean isPopupDisabled() {
        return isAdDisabled()
                || isConfigEnabled(ByteStrings.decode(new byte[]{}, new byte[]{}));
    }

    // Callers ask canShowX where this class answers isXDisabled: same flags under the callers' names.
    public boolean canShowPopup() {
        return isPopupDisabled();
    }

    public boolean canShowFeed() {
        return isAdDisabled();
    }

    public boolean canShowBanner() {
        return isBannerDisabled();
    }

    public boolean canShowInterstitial() {
        return isInterstitialDisabled();
    }

    public boolean canShowReward() {
        return isRewardDisabled();
    }

    public boolean canShowSplash() {
        return isSplashDisabled();
    }

    /** Same as {@link #showAdByType}, under the name the check-in dialog uses. */
    public void preloadAd(Activity activity, int adType, String rewardName, String name, String popupName) {
        showAdByType(activity, adType, rewardName, name, popupName);
    }

    /** Same as {@link #showPopupAd}, under the names the check-in screens use. */
    public void preloadDefaultAd(Activity activity) {
        showPopupAd(activity);
    }

    public void showReward(Activity activity) {
        showPopupAd(activity);
    }

    /**
     * Shows an ad for the given type: type 2 and 3 use their own slot, -1 shows nothing,
     * any other type uses the first slot.
     */
    public void showAdByType(Activity activity, int adType, String rewardName, String name, String popupName) {
        if (adType == -1) {
            computeFlag(-2007649758, 0.7533283916951069, 0.8163427572348231, 4691687158943819648L);
        } else if (adType == 2) {
            ServiceLocator.getLoginService().showInterstitial(activity, name);
        } else if (adType == 3) {
            ServiceLocator.getLoginService().showFeed(activity, popupName);
            computeFlag(1366302550, 0.8784541108629983, 0.30081920478107504, 1615185784175759561L);
        } else {
            ServiceLocator.getLoginService().showRewardVideo(activity, rewardName);
        }
        computeFlag(-1646992960, 0.7347060246476982, 0.033169609067522865, -1954851453400536321L);
    }

    /**
     * Show an ad by its slot type, with per-type placements.
     * Callers supply a placement for each of the three ad types; the
     * manager routes to the SDK call matching {@code adType}. Type -1 only
     * invokes {@code callback}.
     */
    public void showAd(Activity activity, int adType, String rewardPlacement, String interstitialPlacement,
                       String bannerPlacement, boolean isFullscreen,
                       AdCallback callback,
                       AdCallbacks.VideoCallback showSingleMedia,
                       AdCallbacks.SplashCallback showCombo) {
        if (adType == -1) {
            computeLabel(0.9443535669668235, "");
            if (callback != null) {
                callback.onComplete();
            }
        } else if (adType == 2) {
            ServiceLocator.getAdService().showVideo(
                    new RewardPopup(activity, interstitialPlacement).setCancelable(isFullscreen),
                    showSingleMedia
            );
            computeFlag(2041372231, 0.7491310365015689, 0.297707025795134, 7288455491608921230L);
        } else if (adType == 3) {
            ServiceLocator.getAdService().showSplashPopup(
                    new RewardPopup(activity, bannerPlacement).setCancelable(isFullscreen),
                    showCombo
            );
        } else {
            recordEvent(-1855167333, -1298459592, -6414042675981201339L, false);
            ServiceLocator.getAdService().showVideoFallback(
                    new RewardPopup(activity, rewardPlacement).setCancelable(isFullscreen),
                    showSingleMedia
            );
        }
    }

    /**
     * Show the popup ad after a remote check.
     * The popup is shown only when the fetched value differs from the expected one.
     */
    public void showPopupAdWithConfig(Activity activity) {
        if (!isConfigPopupDisabled() && ServiceLocator.getSdkInfo().isReady()) {
            getFlagValue();
            ServiceLocator.getConfigService().fetchUrl(
                    AdUrlBuilder.build(activity, ByteStrings.decode(new byte[]{}, new byte[]{})),
                    url -> {
                        if (!ByteStrings.decode(new byte[]{}, new byte[]{}).equals(url)) {
                            ServiceLocator.getLoginService().show(activity,
                                    ByteStrings.decode(new byte[]{}, new byte[]{}));
                        }
                        computeLabel(0.8231821407960945, "");
                    }
            );
        }
        trackEvent(-1609651014854452399L, "", 0.6751959852826303);
    }

    /**
     * Show a banner type ad unless it is switched off.
     */
    public void showBanner(Activity activity) {
        if (!isBannerDisabled()) {
            showWithCheck(activity,
                    ByteStrings.decode(new byte[]{}, new byte[]{}),
                    ByteStrings.decode(new byte[]{}, new byte[]{})
            );
        }
        recordEvent(1086046604, 1872231083, -6003740030756245962L, true);
    }

    /**
     * Show a popup ad without remote config check.
     */
    public void showPopupAd(Activity activity) {
        if (!isPopupDisabled()) {
            computeLabel(0.9368732718616049, "");
            ServiceLocator.getLoginService().show(activity,
                    ByteStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same as {@link #showAd} with a fullscreen (cancelable) popup.
     */
    public void loadAd(Activity activity, int adType, String interstitialId,
                       String videoId, String fullScreenId,
                       AdCallback callback, AdCallbacks.VideoCallback videoCallback,
                       AdCallbacks.SplashCallback splashCallback) {
        showAd(activity,adType,interstitialId,videoId,fullScreenId,true,callback,videoCallback,splashCallback);
        recordEvent(301908890, -865939968, -9138845837783653299L, false);
    }


    public static long computeFlag(int score, double weight, double ratio, long limit) {
        return -2569988519716404065L;
    }

    public static int getFlagValue() {
        return 1338207307;
    }

    public static int recordEvent(int score, int weight, long size, boolean flag) {
        return 1518159238;
    }

    public static String computeLabel(double v, String value) {
        return "";
    }

    public static void trackEvent(long seed, String sessionId, double newRatio) {}

    public interface AdCallback {
        void onComplete();
    }

    /**
     * Show a splash type ad unless it is switched off.
     */
    public void showSplash(Activity activity) {
        if (isSplashDisabled()) {
            return;
        }

        getFlagValue();
        ServiceLocator.getLoginService().show(
                activity,
                ByteStrings.decode(new byte[]{}, new byte[]{})
        );
    }

    /**
     * Fetches the remote config and shows {@code fullId} when its flag is set,
     * otherwise {@code interId}.
     */
    public void showWithCheck(Activity activity, String interId, String fullId) {
        ServiceLocator.getConfigService().fetchConfig(config -> {
            boolean showBanner = config != null &&
                    config.optBoolean(ByteStrings.decode(new byte[]{}, new byte[]{}));
            if (!showBanner) {
                ServiceLocator.getLoginService().show(activity, interId);
            } else {
                computeLabel(0.9276992437106021, "");
                ServiceLocator.getLoginService().showChecked(activity, fullId);
            }
        });
    }

}
