/*
 * Exercises the AdSdk facade through its provider and its config gate. setUp sets the activity's
 * content view, initialises manager.AdManager2 with a default AdConfig2, and stores CONFIG in
 * AdConfigStore. The provider test plays a reward video of that place through a mediated adapter
 * and checks the full order of listener events. The gate test calls showSplash twice, with a store
 * update between the calls, and compares the two states it reports.
 */
package app.ads7;

import static ad.AdTestSupport.mediate;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static server.TestSupport.until;

import android.app.Activity;
import android.widget.FrameLayout;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.core2.AdTestConfig;
import app.sdk.ad.model.bean.AdRequest;
import config.AdConfigStore;

/** The in-house ad SDK facade: its provider, under the names its callers use, and its risk gate. */
@RunWith(RobolectricTestRunner.class)
public class AdSdkTest {

    /** A reward place on the mediation (CSJ) channel. */
    private static final String CONFIG = "{\"position\":[{\"code\":\"reward_pos\",\"type\":4,\"csj\":\"s\","
            + "\"priority2020\":{\"csj\":1}}]}";

    private Activity activity;
    /**
     * Shared by the listener callbacks. Each test instance gets a fresh list, so the exact-order
     * assertion sees only this test's events.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Gives the activity a plain FrameLayout as its content.
        activity.setContentView(new FrameLayout(activity));
        manager.AdManager2.getInstance().init(RuntimeEnvironment.getApplication(), new AdConfig2.AdConfigBuilder().build());
        AdConfigStore.getInstance().update(new JSONObject(CONFIG));
    }

    @Test
    public void providerServesTheRewardVideoOfAPlaceThroughTheAdNetworks() {
        // Hands the test support's mediate helper the network name, the adapter class names and an
        // id for the gdt reward slot before the place is requested.
        mediate("gdt", "vip.qufenqian.gdt_adapter.QfqGdtCustomerConfig", "reward",
                "vip.qufenqian.gdt_adapter.QfqGdtCustomerRewardVideo", "8100001");
        AdRequest request = AdTestConfig.request("reward_pos");
        // The provider builds the loader from an AdRequest for the place. A null loader here would
        // mean the place was not found in the stored config.
        RewardedVideoAdLoader ad = AdSdk.getProvider().getRewardedVideo(request, activity);
        assertNotNull(ad);
        ad.showAd(new RewardedVideoAdLoader.RewardedVideoListener() {
            @Override public void onInstalled() { }
            @Override public void onError(int code, String message) { events.add("error"); }
            @Override public void onDownloadFinished() { }
            @Override public void onAdShow(String source) { events.add("show"); }
            @Override public void onRewardVerify() { events.add("reward"); }
            @Override public void onRewardFailed(int code, String message) { }
            // onVideoMessage is recorded as "close", and the test waits for that entry because it
            // is the last one expected.
            @Override public void onVideoMessage(String message) { events.add("close"); }
            @Override public void onAdVideoBarClick() { }
            @Override public void onSkippedVideo() { }
        });
        assertTrue(until(() -> events.contains("close")));
        // Checks the exact sequence: show, then reward, then close, with no error and no extra
        // entries.
        assertEquals(Arrays.asList("show", "reward", "close"), events);
    }

    @Test
    public void riskGateReportsTheServersExitFlagAfterTheSplash() throws Exception {
        List<Integer> states = new ArrayList<>();
        // The first call runs with no riskIndicator in the store and reports 0.
        AdSdk.getConfig().showSplash(activity, "", states::add);
        // Copies CONFIG and adds riskIndicator.showExitNow = true, so the second showSplash call
        // reads the flag as set.
        AdConfigStore.getInstance().update(new JSONObject(CONFIG).put("riskIndicator",
                new JSONObject().put("showExitNow", true)));
        AdSdk.getConfig().showSplash(activity, "", states::add);
        // States can arrive asynchronously, so the test waits for both before checking that they
        // came as 0 and then 1.
        assertTrue(until(() -> states.size() == 2));
        assertEquals(Arrays.asList(0, 1), states);
    }
}
