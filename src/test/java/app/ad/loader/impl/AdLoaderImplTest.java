package app.ad.loader.impl;

import static org.junit.Assert.assertEquals;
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

import app.core2.AdTestConfig;
import vch.qqf.common.ad.AdConfig;
import vch.qqf.common.ad.listen.IAdCallback;
import vch.qqf.common.loader.QfqAdLoader;

/**
 * The qfq SDK's ad loader: a mixed video request bids reward against full-screen video and answers
 * once the shown one closes; a request from a closed page answers at once.
 */
@RunWith(RobolectricTestRunner.class)
public class AdLoaderImplTest {

    private Activity activity;
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        AdTestConfig.load();
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    private IAdCallback.IVideoCallback record() {
        return new IAdCallback.IVideoCallback() {
            @Override public void onResponse(boolean success, String adCode) { events.add("response:" + success); }
            @Override public void onVideoShow(String adCode) { events.add("show"); }
            @Override public void onVideoSkip() { }
            @Override public void onAdVideoBarClick() { }
        };
    }

    @Test
    public void mixedVideoShowsTheBetterBidThenAnswers() {
        QfqAdLoader loader = new AdLoaderImpl();
        loader.loadVideo(new AdConfig(activity, "reward_pos").setAdCode2("full_pos").setLoadMixVideo(true), record());
        assertTrue(until(() -> events.contains("response:true")));
        assertEquals("show", events.get(0));

        events.clear();
        activity.finish();
        loader.loadVideo(new AdConfig(activity, "reward_pos"), record());
        assertEquals("response:false", events.get(0));
    }
}
