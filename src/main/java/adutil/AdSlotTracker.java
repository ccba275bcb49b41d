package adutil;

import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.qq.e.comm.pi.IBidding;

import java.util.HashMap;
import java.util.Map;

/**
 * Bidding results of one GDT load: the mediation slot's "biddingResult" extra holds the prices; a win
 * or a loss is told to the GDT ad.
 */
public class AdSlotTracker {

    private final Map<String, Object> biddingResult;

    public AdSlotTracker(AdSlot adSlot) {
        Map<String, Object> result = null;
        try {
            Map<String, Object> extra = adSlot.getMediationAdSlot().getExtraObject();
            if (extra != null) {
                result = (Map<String, Object>) extra.get("biddingResult");
            }
        } catch (Throwable ignored) {
            // no bidding info
        }
        biddingResult = result;
    }

    private int price(String key) {
        Object value = biddingResult.get(key);
        try {
            return value == null ? 0 : (int) Double.parseDouble(value.toString());
        } catch (Throwable t) {
            return 0;
        }
    }

    /** Tells the ad it won (shown) or lost (not shown). */
    public void reportBidResult(Object ad, boolean win) {
        if (!(ad instanceof IBidding) || biddingResult == null || biddingResult.isEmpty()) {
            return;
        }
        try {
            Map<String, Object> notice = new HashMap<>();
            if (win) {
                notice.put("expectCostPrice", price("winBidding"));
                notice.put("highestLossPrice", price("lossBidding"));
                ((IBidding) ad).sendWinNotification(notice);
            } else {
                notice.put("winPrice", price("winBidding"));
                notice.put("lossReason", 1);
                ((IBidding) ad).sendLossNotification(notice);
            }
        } catch (Throwable t) {
            Log.e("Adapter_gdt", "" + t);
        }
    }

    public void track(Object ad, boolean win) {
        reportBidResult(ad, win);
    }
}
