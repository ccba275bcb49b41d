/*
 * Asks the AdService from ServiceLocator for a reward popup of a place that has no ads configured,
 * using the test ad config that setUp loads. A recording VideoCallback turns each callback into a
 * string event. The test waits for the first event and then checks that no show is among them.
 * This shows the service still answers the caller when the place has nothing to play.
 */
package app.adsource;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static server.TestSupport.until;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import ads.reward.RewardPopup;
import app.ads2.AdCallbacks;
import app.core2.AdTestConfig;
import app.sdk2.ServiceLocator;

/**
 * The app's AdService (registered at start): a reward popup of a place with no ad answers without one
 * (AdFlowManagerTest plays one through it).
 */
@RunWith(RobolectricTestRunner.class)
public class AdSourceAdapterTest {

    private Activity activity;
    /**
     * Collects one string per callback, so a test can check both that an answer came and which
     * kind it was.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        AdTestConfig.load();
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    private AdCallbacks.VideoCallback record() {
        return new AdCallbacks.VideoCallback() {
            @Override
            public void onResponse(boolean loaded, String id) {
                // The loaded flag is kept in the entry, for example "response:false". The id is
                // dropped.
                events.add("response:" + loaded);
            }

            @Override
            public void onVideoShow(String ecpm) {
                events.add("show");
            }

            @Override
            public void onVideoSkip() {
                events.add("skip");
            }

            @Override
            public void onAdVideoBarClick() {
                events.add("click");
            }

            @Override
            public void onRewardVerify() {
                events.add("reward");
            }
        };
    }

    @Test
    public void unknownPlaceAnswersWithoutAnAd() {
        // "nowhere" is not a place in the loaded test config.
        ServiceLocator.getAdService().loadReward(new RewardPopup(activity, "nowhere"), record());
        // The answer may come later, so the test waits until at least one event exists before it
        // checks that none of them is "show".
        assertTrue(until(() -> !events.isEmpty()));
        assertFalse(events.contains("show"));
    }
}
