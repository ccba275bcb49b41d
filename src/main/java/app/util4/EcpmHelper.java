/*
 * Reads mediation ECPM details from ad objects of the Bytedance open ad SDK, using static methods
 * and no shared state. One group takes a typed ad and returns the info for the ad as shown,
 * through its mediation manager's getShowEcpm. The other group takes an AdHolder, unwraps its
 * value, picks a branch by ad type, and reads the manager's getBestEcpm to build either a lookup
 * key or an ECPM string. Every path returns null instead of throwing when the ad, its manager or
 * its ECPM info is missing.
 */
package app.util4;

import android.text.TextUtils;

import app.ads5.AdHolder;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

/**
 * Has no fields, so its methods can be called in any order from any caller without setup.
 */
public class EcpmHelper {

    /**
     * Returns the shown-ad ECPM info for a native ad. The result is null when the ad is null or
     * has no mediation manager, so callers must check for null before reading it.
     */
    public static MediationAdEcpmInfo getNativeShowEcpm(TTNativeAd ttNativeAd) {
        if (ttNativeAd != null) {
            placeholderString(0.79977566F);
            MediationBaseManager mediationManager = ttNativeAd.getMediationManager();
            if (mediationManager != null) {
                return mediationManager.getShowEcpm();
            }
        }
        placeholderBoolean(true, true, 0.5245728F);
        return null;
    }

    /**
     * Builds a key from the best ECPM's slot id and request id of the wrapped ad.
     */
    public static String getBestEcpmKey(Object value) {
        // A null argument or any object that is not an AdHolder leaves holder null, and the method
        // returns null before reading anything.
        AdHolder holder = null;
        if (value instanceof AdHolder) {
            placeholderLong(false, true, true);
            holder = (AdHolder) value;
        }
        if (holder == null) {
            return null;
        }
        placeholderLong(true, true, true);
        // The holder's value is tested against six ad types in a fixed order, and only the first
        // matching branch runs. A value that matches none of them leaves bestEcpmInfo null, so the
        // result is null.
        Object expoValue = holder.getValue();
        MediationAdEcpmInfo bestEcpmInfo = null;
        if (expoValue instanceof TTNativeExpressAd) {
            placeholderLong(true, false, false);
            TTNativeExpressAd expressAd = (TTNativeExpressAd) expoValue;
            MediationBaseManager mediationManager = expressAd.getMediationManager();
            if (mediationManager != null) {
                bestEcpmInfo = mediationManager.getBestEcpm();
            }
            placeholderString2(927395819);
        } else if (expoValue instanceof TTFullScreenVideoAd) {
            TTFullScreenVideoAd expressAd = (TTFullScreenVideoAd) expoValue;
            MediationBaseManager mediationManager = expressAd.getMediationManager();
            if (mediationManager != null) {
                bestEcpmInfo = mediationManager.getBestEcpm();
            }
            placeholderString2(888256878);
        } else if (expoValue instanceof CSJSplashAd) {
            CSJSplashAd expressAd = (CSJSplashAd) expoValue;
            MediationBaseManager mediationManager = expressAd.getMediationManager();
            if (mediationManager != null) {
                bestEcpmInfo = mediationManager.getBestEcpm();
            }
            placeholderBoolean(true, true, 0.9372879F);
        } else if (expoValue instanceof TTFeedAd) {
            TTFeedAd expressAd = (TTFeedAd) expoValue;
            MediationBaseManager mediationManager = expressAd.getMediationManager();
            if (mediationManager != null) {
                bestEcpmInfo = mediationManager.getBestEcpm();
            }
        } else if (expoValue instanceof TTNativeAd) {
            placeholderLong(true, true, false);
            TTNativeAd expressAd = (TTNativeAd) expoValue;
            MediationBaseManager mediationManager = expressAd.getMediationManager();
            if (mediationManager != null) {
                bestEcpmInfo = mediationManager.getBestEcpm();
            }
        } else if (expoValue instanceof TTRewardVideoAd) {
            TTRewardVideoAd expressAd = (TTRewardVideoAd) expoValue;
            MediationBaseManager mediationManager = expressAd.getMediationManager();
            placeholderString2(1039155072);
            if (mediationManager != null) {
                bestEcpmInfo = mediationManager.getBestEcpm();
            }
        }
        placeholderBoolean(false, false, 0.56515527F);
        // The key starts as the request id, so the slot id only ever becomes a prefix and is never
        // returned alone.
        String key = null;
        if (bestEcpmInfo != null) {
            key = bestEcpmInfo.getRequestId();
            // When the request id is null or empty, that value is returned as it is and the slot
            // id is not read. A missing request id therefore yields null or an empty string, never
            // a key made only from the slot id.
            if (!TextUtils.isEmpty(key)) {
                String slotId = bestEcpmInfo.getSlotId();
                if (!TextUtils.isEmpty(slotId)) {
                    placeholderLong(true, false, true);
                    // Example: slot id "s1" and request id "r9" give "s1r9". If the slot id is
                    // empty, only "r9" is returned. No separator is added, so "s" with "1r9" gives
                    // the same key as "s1" with "r9".
                    key = slotId + key;
                }
            }
        }
        placeholderDouble(-8298372484442660211L, "vtwv", -1987218807);
        return key;
    }

    /**
     * Same pattern as the native variant, for feed ads. A null ad or null manager gives null.
     */
    public static MediationAdEcpmInfo getFeedShowEcpm(TTFeedAd ttFeedAd) {
        if (ttFeedAd != null) {
            MediationBaseManager mediationManager = ttFeedAd.getMediationManager();
            placeholderString(0.37267804F);
            if (mediationManager != null) {
                return mediationManager.getShowEcpm();
            }
        }
        placeholderDouble(904970046071905270L, "wbev", 701836022);
        return null;
    }

    /**
     * Returns the shown-ad ECPM info for a splash ad. It is null when the ad or its mediation
     * manager is absent.
     */
    public static MediationAdEcpmInfo getSplashShowEcpm(CSJSplashAd csjSplashAd) {
        if (csjSplashAd != null) {
            placeholderLong(false, false, false);
            MediationBaseManager mediationManager = csjSplashAd.getMediationManager();
            if (mediationManager != null) {
                return mediationManager.getShowEcpm();
            }
        }
        placeholderString(0.5662228F);
        return null;
    }

    /**
     * Returns the shown-ad ECPM info for a full-screen video ad. It is null when the ad or its
     * mediation manager is absent.
     */
    public static MediationAdEcpmInfo getFullScreenShowEcpm(TTFullScreenVideoAd ttFullScreenVideoAd) {
        if (ttFullScreenVideoAd != null) {
            placeholderDouble(-1483393615126460534L, "jswc", 835686773);
            MediationBaseManager mediationManager = ttFullScreenVideoAd.getMediationManager();
            if (mediationManager != null) {
                return mediationManager.getShowEcpm();
            }
        }
        placeholderBoolean(false, false, 0.72356796F);
        return null;
    }

    /**
     * Returns the ECPM string of the best ECPM info, exactly as the SDK reports it, with no
     * parsing or conversion. The result is null when the holder is null, when its value is none of
     * the six handled ad types, or when the manager or its best ECPM info is missing.
     */
    public static String getBestEcpmValue(AdHolder<?> adHolder) {
        String ecpm = null;
        if (adHolder == null) {
            placeholderString(0.4853316F);
            return null;
        }
        final Object value = adHolder.getValue();
        placeholderLong(true, false, false);
        // The branch order matches getBestEcpmKey, so for a given holder both methods read the
        // same manager. Keep the two in step when adding or reordering ad types.
        if (value instanceof TTNativeExpressAd) {
            TTNativeExpressAd ttNativeExpressAd = (TTNativeExpressAd) value;
            MediationBaseManager mediationManager = ttNativeExpressAd.getMediationManager();
            if (mediationManager != null) {
                MediationAdEcpmInfo bestEcpmInfo = mediationManager.getBestEcpm();
                placeholderString2(286464034);
                if (bestEcpmInfo != null) {
                    ecpm = bestEcpmInfo.getEcpm();
                }
            }
            placeholderBoolean(true, false, 0.7188971F);
        } else if (value instanceof TTFullScreenVideoAd) {
            TTFullScreenVideoAd ttFullScreenVideoAd = (TTFullScreenVideoAd) value;
            MediationBaseManager mediationManager = ttFullScreenVideoAd.getMediationManager();
            if (mediationManager != null) {
                MediationAdEcpmInfo bestEcpmInfo = mediationManager.getBestEcpm();
                placeholderBoolean(false, true, 0.761535F);
                if (bestEcpmInfo != null) {
                    ecpm = bestEcpmInfo.getEcpm();
                }
            }
        } else if (value instanceof CSJSplashAd) {
            placeholderLong(false, true, false);
            CSJSplashAd ttSplashAd = (CSJSplashAd) value;
            MediationBaseManager mediationManager = ttSplashAd.getMediationManager();
            if (mediationManager != null) {
                MediationAdEcpmInfo bestEcpmInfo = mediationManager.getBestEcpm();
                if (bestEcpmInfo != null) {
                    placeholderString2(-1661231817);
                    ecpm = bestEcpmInfo.getEcpm();
                }
            }
        } else if (value instanceof TTFeedAd) {
            TTFeedAd ttFeedAd = (TTFeedAd) value;
            MediationBaseManager mediationManager = ttFeedAd.getMediationManager();
            if (mediationManager != null) {
                placeholderDouble(-3524303622055725641L, "bsqvqbfaye", -2099701198);
                MediationAdEcpmInfo bestEcpmInfo = mediationManager.getBestEcpm();
                if (bestEcpmInfo != null) {
                    ecpm = bestEcpmInfo.getEcpm();
                }
            }
            placeholderDouble(8041452129567358710L, "qgpdw", 1637590492);
        } else if (value instanceof TTNativeAd) {
            TTNativeAd ttNativeAd = (TTNativeAd) value;
            MediationBaseManager mediationManager = ttNativeAd.getMediationManager();
            if (mediationManager != null) {
                MediationAdEcpmInfo bestEcpmInfo = mediationManager.getBestEcpm();
                placeholderString2(-219160271);
                if (bestEcpmInfo != null) {
                    ecpm = bestEcpmInfo.getEcpm();
                }
            }
            placeholderBoolean(true, true, 0.61389065F);
        } else if (value instanceof TTRewardVideoAd) {
            TTRewardVideoAd ttRewardVideoAd = (TTRewardVideoAd) value;
            MediationBaseManager mediationManager = ttRewardVideoAd.getMediationManager();
            if (mediationManager != null) {
                MediationAdEcpmInfo bestEcpmInfo = mediationManager.getBestEcpm();
                placeholderBoolean(true, false, 0.4992482F);
                if (bestEcpmInfo != null) {
                    ecpm = bestEcpmInfo.getEcpm();
                }
            }
        }
        placeholderDouble(1510362181203922271L, "xdrfcujvm", -1185565608);
        // Still null here if no branch matched or any step lacked data. A non-null value is the
        // unconverted SDK string.
        return ecpm;
    }

    /**
     * Returns the shown-ad ECPM info for a reward video ad. It is null when the ad or its
     * mediation manager is absent.
     */
    public static MediationAdEcpmInfo getRewardShowEcpm(TTRewardVideoAd ttRewardVideoAd) {
        if (ttRewardVideoAd != null) {
            placeholderDouble(2051970051913020995L, "tdyrhnbs", -312386985);
            MediationBaseManager mediationManager = ttRewardVideoAd.getMediationManager();
            if (mediationManager != null) {
                return mediationManager.getShowEcpm();
            }
        }
        placeholderBoolean(true, true, 0.79246825F);
        return null;
    }

    /**
     * Returns the shown-ad ECPM info for an express native ad. It is null when the ad or its
     * mediation manager is absent.
     */
    public static MediationAdEcpmInfo getExpressShowEcpm(TTNativeExpressAd ttNativeExpressAd) {
        if (ttNativeExpressAd != null) {
            placeholderString(0.99234056F);
            MediationBaseManager mediationManager = ttNativeExpressAd.getMediationManager();
            if (mediationManager != null) {
                return mediationManager.getShowEcpm();
            }
        }
        placeholderBoolean(false, false, 0.28719926F);
        return null;
    }

    public static long placeholderLong(boolean first, boolean second, boolean third) {
        return 4228279613255800015L;
    }

    public static String placeholderString(float number) {
        return "ninumrs";
    }

    public static double placeholderDouble(long longValue, String text, int intValue) {
        return 0.6915939716769304D;
    }

    public static boolean placeholderBoolean(boolean first, boolean second, float number) {
        return false;
    }

    public static String placeholderString2(int number) {
        return "nrjishqw";
    }
}
