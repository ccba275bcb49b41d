/*
 * Checks that wrapping the SDK's TTAdNative in AdNativeWrapper leaves reward-video loading intact:
 * a load made through the wrapper must still call back the listener the caller passed, both with
 * the loaded ad and with the cached one.
 */
package ad.sdk.wrapper;

import static org.junit.Assert.assertTrue;
import static server.TestSupport.until;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import ad.AdTestSupport;
import server.TestSupport;

/** The CSJ load-report wrapper: a wrapped load still reaches the app's listener. */
@RunWith(RobolectricTestRunner.class)
public class AdNativeWrapperTest {

    @Test
    public void wrappedRewardLoadReachesTheListener() {
        // Called before anything asks TTAdSdk for its manager, so whatever it sets up is in place
        // when the wrapped native is created.
        AdTestSupport.noCustomAdns();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TTAdNative wrapped = new AdNativeWrapper(TTAdSdk.getAdManager().createAdNative(activity));
        List<String> events = new ArrayList<>();
        // The listener only records event names; the no-argument onRewardVideoCached stays empty,
        // so "cached" can come only from the overload that carries the ad.
        wrapped.loadRewardVideoAd(new AdSlot.Builder().setCodeId("c1").build(), new TTAdNative.RewardVideoAdListener() {
            @Override public void onError(int code, String message) { events.add("error"); }
            @Override public void onRewardVideoAdLoad(TTRewardVideoAd ad) { events.add("load"); }
            @Override public void onRewardVideoCached() { }
            @Override public void onRewardVideoCached(TTRewardVideoAd ad) { events.add("cached"); }
        });
        // Waits on cached, then checks load separately, so both callbacks must pass through the
        // wrapper whatever their order.
        assertTrue(until(() -> events.contains("cached")));
        assertTrue(events.contains("load"));
    }
}
