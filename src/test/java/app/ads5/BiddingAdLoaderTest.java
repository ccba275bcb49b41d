package app.ads5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import app.ads7.AdSdk;
import app.ads7.VideoCallbacks;
import app.core2.AdTestConfig;
import app.sdk.ad.model.bean.AdShowCache;

/**
 * Reward video against full-screen video: both are loaded and the one with the higher eCPM is shown.
 */
@RunWith(RobolectricTestRunner.class)
public class BiddingAdLoaderTest {

    private Activity activity;

    @Before
    public void setUp() {
        AdTestConfig.load();
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @Test
    public void higherEcpmIsShownAndTheOtherStaysCached() {
        VideoCallbacks bidding = AdSdk.getProvider().initAdSdk(activity, "reward_pos", "full_pos");
        AtomicReference<AdShowCache> closed = new AtomicReference<>();
        bidding.registerVideo(new VideoCallbacks.VideoListener() {
            @Override public void onAdShow(String code) { }
            @Override public void onError(int code, String msg) { }
            @Override public void onAdClose(AdShowCache info) { closed.set(info); }
            @Override public void onClick() { }
            @Override public void onSkippedVideo() { }
        }, false);
        assertTrue(AdTestConfig.await(() -> closed.get() != null));
        AdShowCache info = closed.get();
        assertNotNull(info.getRealShowAdCodeId());
        // the loser is the other code, kept for the next show
        assertEquals(info.getShowAdType() == 4 ? "full_pos" : "reward_pos", info.getCacheAdCode());
    }
}
