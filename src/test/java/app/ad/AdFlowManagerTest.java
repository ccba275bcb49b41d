/*
 * Exercises the AdFlowManager singleton's routing by ad type after the shared test config is
 * loaded. Type -1 must call the completion callback without showing an ad, and type 2 must play a
 * reward video for its place and report through the VideoCallback. The switch check compares two
 * accessors that must agree.
 */
package app.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static server.TestSupport.until;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.ads2.AdCallbacks;
import app.core2.AdTestConfig;

/**
 * Ad switches and routing: type -1 shows nothing and completes; type 2 plays the reward video of its
 * place through the app's AdService, which answers after the reward. The switch flags answer under the callers' canShowX names.
 */
@RunWith(RobolectricTestRunner.class)
public class AdFlowManagerTest {

    @Test
    public void typeRoutesToTheAdService() {
        AdTestConfig.load();
        Activity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AdFlowManager manager = AdFlowManager.getInstance();
        // canShowPopup must return exactly what isPopupDisabled returns, so callers using either
        // name read the same flag.
        assertEquals(manager.isPopupDisabled(), manager.canShowPopup());
        List<String> events = new ArrayList<>();
        // Type -1 completes synchronously: events.get(0) is read straight after the call, with no
        // wait.
        manager.showAd(activity, -1, "r", "i", "b", true, () -> events.add("complete"), null, null);
        assertEquals("complete", events.get(0));

        manager.showAd(activity, 2, "r", "reward_pos", "b", true, null, new AdCallbacks.VideoCallback() {
            @Override public void onResponse(boolean loaded, String id) { events.add("response:" + loaded); }
            @Override public void onVideoShow(String ecpm) { events.add("show"); }
            @Override public void onVideoSkip() { }
            @Override public void onAdVideoBarClick() { }
            @Override public void onRewardVerify() { events.add("reward"); }
        }, null);
        assertTrue(until(() -> events.contains("response:true")));
        assertEquals("show", events.get(1));
        // The reward must be recorded before the success response; for example, in [complete,
        // show, reward, response:true] the reward is at index 2 and the response at 3.
        assertTrue(events.indexOf("reward") < events.indexOf("response:true"));
    }
}
