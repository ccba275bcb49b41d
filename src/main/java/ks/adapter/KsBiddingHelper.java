/*
 * Carries a bidding-result map from an ad slot's mediation extras to a loaded ad. The constructor
 * pulls the map once and putAd stores the ad in it. sendBiddingResult reads the win and loss
 * prices from the map and passes them as longs to a two-long method found by reflection on the ad
 * object. Without the map, every other method returns early or yields 0.
 */
package ks.adapter;

import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.kwad.sdk.api.BaseKSAd;

import java.lang.reflect.Method;
import java.util.Map;

public class KsBiddingHelper {

    public static final String TAG = "Adapter_ks";
    private final Map<String, Object> biddingInfo;

    public KsBiddingHelper(AdSlot adSlot) {
        Map<String, Object> temp = null;
        // Any failure is swallowed and leaves biddingInfo null, including a missing mediation slot
        // or a value that is not a Map.
        try {
            Map extra = adSlot.getMediationAdSlot().getExtraObject();
            if (extra != null) {
                temp = (Map) extra.get("biddingResult");
            }
        } catch (Throwable throwable) {
            // no bidding info available
        }

        biddingInfo = temp;
    }

    /**
     * Truncates the numeric text toward zero: "12.9" gives 12 and "-3.7" gives -3. A missing key
     * or unparsable text gives 0.
     */
    private int parsePrice(String type) {
        if (biddingInfo != null) {
            Object price = biddingInfo.get(type);
            if (price != null) {
                int priceInt = 0;
                try {
                    priceInt = (int) Double.parseDouble(price.toString());
                } catch (Throwable throwable) {
                }
                return priceInt;
            }
        }
        return 0;
    }


    public void putAd(BaseKSAd ad) {
        if (ad != null && biddingInfo != null) {
            biddingInfo.put("", ad);
        }
    }

    /**
     * 返回竞价结果
     */
    public void sendBiddingResult(Object ksAd) {
        // An empty map also skips reporting, so prices are only sent when the slot supplied some
        // bidding data.
        if (ksAd == null || biddingInfo == null || biddingInfo.isEmpty()) {
            return;
        }

        try {
            int win = parsePrice("winBidding");
            int loss = parsePrice("lossBidding");
            // getDeclaredMethod only sees methods declared on the ad's own runtime class, not
            // inherited ones. Lookup or invoke failures are logged under TAG and dropped.
            Method m = ksAd.getClass().getDeclaredMethod("", long.class, long.class);
            m.invoke(ksAd, (long) win, (long) loss);
        } catch (Throwable throwable) {
            Log.e(TAG, "" + throwable);
            return;
        }
    }
}
