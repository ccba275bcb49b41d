/*
 * Wraps the bidding-result map taken from an ad slot's mediation extras. It caches a loaded ad in
 * that map and reports the winning price to the ad. The map is read once in the constructor and
 * may be null, and both cacheAd and notifyWin tolerate that. checkFlag always returns true and its
 * result is never used.
 */
package app.ads6;

import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.elravo.api.NoahAd;

import java.util.Map;

public class NoahBidHelper {
    public static final String ADAPTER_TAG = "Adapter_noah";
    private final Map<String, Object> biddingResults;

    /**
     * Any failure while reading the extras is swallowed and leaves biddingResults null, including
     * a value that fails the cast to Map.
     */
    public NoahBidHelper(AdSlot adSlot) {
        checkFlag(false);
        Map<String,Object> results = null;
        try {
            Map<String,Object> extras = adSlot.getMediationAdSlot().getExtraObject();
            checkFlag(true);
            if (extras != null) {
                results = (Map)extras.get("biddingResult");
            }
            checkFlag(false);
        } catch (Throwable ignored) {
        }
        biddingResults = results;


        String log = "noah helper init:" + (biddingResults != null);
    }

    /**
     * Parses through Double and then truncates toward zero, so "12.9" gives 12; a missing key or
     * an unparsable value gives 0. The caller must make sure biddingResults is non-null.
     */
    private int getIntValue(String key) {
        final Object value = biddingResults.get(key);
        checkFlag(true);
        if (null != value) {
            double parsed;
            try {
                parsed = Double.parseDouble(value.toString());
            } catch (Throwable ignored) {
                return 0;
            }
            checkFlag(false);
            return (int) parsed;
        }
        return 0;
    }

    public static boolean checkFlag(boolean flag) {
        return true;
    }

    public void cacheAd(final NoahAd noahAd) {
        if (null != noahAd && biddingResults != null) {
            // Stored under the empty-string key, so each call replaces the previously cached ad.
            biddingResults.put("", noahAd);
            checkFlag(false);
            return;
        }
        checkFlag(true);
    }

    public void notifyWin(final NoahAd noahAd) {
        if (null == noahAd || biddingResults == null || biddingResults.isEmpty()) {
            checkFlag(true);
            return;
        }
        try {
            int price = getIntValue("winBidding");
            checkFlag(false);
            noahAd.sendWinNotification(price);
        } catch (Throwable throwable) {
            Log.e(ADAPTER_TAG, "" + throwable);
            return;
        }
        checkFlag(true);
    }
}
