/*
 * Drives ad loading through the AdSdk provider's AdBuilder and VideoCallbacks objects and checks
 * what each load leaves behind. setUp loads the test ad config before each activity is built. The
 * reward test reads getRecord before and after withReward, so the record shows the load's outcome.
 * The banner test first swaps in a channel config that holds only a banner slot. The bidding test
 * counts shows across two registerVideo rounds. Callbacks arrive asynchronously, so each test
 * polls with until before it asserts.
 */
package app.ads5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.TestSupport.until;

import android.app.Activity;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.ads7.AdBuilder;
import app.ads7.AdSdk;
import app.ads7.VideoCallbacks;
import app.core2.AdTestConfig;
import app.sdk.ad.model.bean.AdShowCache;
import app.sdk.ad.model.bean.EcpmResult;
import config.AdConfigStore;
import org.json.JSONObject;

/**
 * Preload and status by ad code (the AdBuilder of the ad core): a reward video, the banner leg of
 * the VideoCacheService's preload (AdLoaderHelper.loadAd), and the bidding loader that reads them.
 */
@RunWith(RobolectricTestRunner.class)
public class AdLoaderTest {

    private Activity activity;

    @Before
    public void setUp() {
        // Loads the ad config that the provider's loaders read, so each test starts from the same
        // places.
        AdTestConfig.load();
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @Test
    public void preloadedRewardVideoIsRecordedWithItsEcpm() {
        AdBuilder builder = AdSdk.getProvider().getRewardLoader(activity);
        // Nothing has been loaded yet, so the record for this place must report no success. This
        // check shows the later success comes from withReward.
        assertFalse(builder.getRecord(4, "reward_pos").isSuccess());
        List<String> answers = new ArrayList<>();
        builder.withReward("reward_pos", new AdBuilder.ActionCallback() {
            @Override
            public void onSuccess() {
                answers.add("ok");
            }

            @Override
            public void onError(int code, String msg) {
                answers.add("error");
            }
        });
        // The load answers on another path, so the test waits until either callback has written to
        // the list. Whether that answer was "ok" is left to the record checks below.
        assertTrue(until(() -> !answers.isEmpty()));
        EcpmResult record = builder.getRecord(4, "reward_pos");
        assertTrue(record.isSuccess());
        // A successful record must also carry a positive eCPM, not only a success flag.
        assertTrue(record.getEcpm() > 0);
        // an unknown code has nothing cached
        assertFalse(builder.getRecord(4, "nowhere").isSuccess());
    }

    @Test
    public void bannerLegLoadsABannerSlot() throws Exception {
        // the ad channel's slots: a banner, no feed
        AdConfigStore.getInstance().update(new JSONObject("{\"switchTo\":1,\"platform\":[{\"channel\":\"\",\"banner\":\"b\"}]}"));
        List<String> answers = new ArrayList<>();
        // The builder from getAdBuilder, not the reward loader, serves the banner code. Its error
        // answer keeps the code so that a failure shows why.
        AdSdk.getProvider().getAdBuilder(activity).withCallback("banner_code", new AdBuilder.ActionCallback() {
            @Override
            public void onSuccess() {
                answers.add("ok");
            }

            @Override
            public void onError(int code, String msg) {
                answers.add("error " + code);
            }
        });
        assertTrue(until(() -> !answers.isEmpty()));
        assertEquals("ok", answers.get(0));
    }

    @Test
    public void biddingLoaderShowsOneAdForEachRequest() {
        // Builds a bidding loader for two places, a reward place and a full place, and records
        // each show under its code.
        VideoCallbacks bidding = AdSdk.getProvider().createVideo(activity, "reward_pos", "full_pos");
        List<String> shows = new ArrayList<>();
        VideoCallbacks.VideoListener listener = new VideoCallbacks.VideoListener() {
            @Override public void onAdShow(String code) { shows.add(code); }
            @Override public void onError(int code, String msg) { shows.add("error"); }
            @Override public void onAdClose(AdShowCache closeInfo) { }
            @Override public void onClick() { }
            @Override public void onSkippedVideo() { }
        };
        bidding.registerVideo(listener, false);
        // After the first registerVideo, the test waits for exactly one show before it starts the
        // second round.
        assertTrue(until(() -> shows.size() == 1));
        bidding.registerVideo(listener, false);
        assertTrue(until(() -> shows.size() >= 2));
        // the second round waits for its own two answers, so it shows one ad, not one more
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(2, shows.size());
    }
}
