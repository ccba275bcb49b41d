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

import ad.AdTestSupport;
import app.core2.AdTestConfig;
import com.bytedance.sdk.openadsdk.mediation.MediationWaterfall;
import vch.qqf.common.ad.AdConfig;
import vch.qqf.common.ad.listen.IAdCallback;
import vch.qqf.common.loader.QfqAdLoader;

/**
 * The qfq SDK's ad loader: a mixed video request bids reward against full-screen video, shows the
 * higher price (both in cents) and answers once it closes; a request from a closed page answers at once.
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
            @Override public void onVideoShow(String ecpm) { events.add("show:" + ecpm); }
            @Override public void onVideoSkip() { }
            @Override public void onAdVideoBarClick() { }
        };
    }

    @Test
    public void mixedVideoShowsTheBetterBidThenAnswers() {
        // the reward from Noah alone (110 cents), the full-screen from TopOn (1.2 yuan)
        AdTestSupport.mediate("noah", "com.sdk.noah_adapter.QfqNoahCustomConfig", MediationWaterfall.REWARD,
                "com.sdk.noah_adapter.QfqNoahCustomVideo", "8100006");
        QfqAdLoader loader = new AdLoaderImpl();
        loader.loadVideo(new AdConfig(activity, "reward_pos").setAdCode2("full_pos").setLoadMixVideo(true), record());
        assertTrue(until(() -> events.contains("response:true")));
        assertEquals("show:120.0", events.get(0));

        events.clear();
        activity.finish();
        loader.loadVideo(new AdConfig(activity, "reward_pos"), record());
        assertEquals("response:false", events.get(0));
    }
}
