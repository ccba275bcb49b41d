package vip.qufenqian;

import static ad.AdTestSupport.mediate;
import static app.core2.AdTestConfig.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static server.TestSupport.until;

import android.app.Activity;
import android.widget.FrameLayout;

import com.kwad.components.ad.reward.KSRewardLandScapeVideoActivityProxy;
import com.kwad.sdk.api.proxy.app.KSRewardLandScapeVideoActivity;
import com.kwad.sdk.service.b;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ads7.AdSdk;
import app.ads7.BannerAdLoader;
import app.ads7.RewardedVideoAdLoader;
import app.ads7.SplashAd2;
import app.core2.AdTestConfig;

/**
 * The custom ad networks as the app reaches them: the app's CSJ ads load through the mediation SDK,
 * which creates each network's adapter by the class name in its console config, and the adapter's ad
 * reaches the app's listener.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomAdnAdaptersTest {

    private Activity activity;
    private FrameLayout container;
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        AdTestConfig.load();
        container = AdTestConfig.shownContainer();
        activity = (Activity) container.getContext();
    }

    /** Shows the reward video of the reward place, as the app's reward callers do, until it closes. */
    private void playRewardVideo() {
        AdSdk.getProvider().createRewardAd(request("reward_pos"), activity).showAd(new RewardedVideoAdLoader.RewardedVideoListener() {
            @Override public void onInstalled() { }
            @Override public void onError(int code, String message) { events.add("error"); }
            @Override public void onDownloadFinished() { }
            @Override public void onAdShow(String ecpm) { events.add("show " + ecpm); }
            @Override public void onRewardVerify() { events.add("reward"); }
            @Override public void onRewardFailed(int code, String message) { }
            @Override public void onVideoMessage(String message) { events.add("close"); }
            @Override public void onAdVideoBarClick() { }
            @Override public void onSkippedVideo() { }
        });
        assertTrue(until(() -> events.contains("close") || events.contains("error")));
    }

    @Test
    public void gdtRewardVideoRewardsThenCloses() {
        mediate("gdt", "vip.qufenqian.gdt_adapter.QfqGdtCustomerConfig", "reward",
                "vip.qufenqian.gdt_adapter.QfqGdtCustomerRewardVideo", "8100001");
        playRewardVideo();
        // the network's own bid (the stand-in GDT bids 150) is the shown price
        assertEquals(Arrays.asList("show 150.0", "reward", "close"), events);
    }

    @Test
    public void sigmobRewardVideoShowsThenCloses() {
        // the app's interstitial and full-screen places go to TopOn's own SDK, so the mediation
        // reaches the Sigmob adapters through the reward place only
        mediate("sigmob", "vip.qufenqian.sg_adapter.QfqSgCustomerConfig", "reward",
                "vip.qufenqian.sg_adapter.QfqSgCustomerRewardVideo", "8200006");
        playRewardVideo();
        // shown at the network's bid (130), then closed
        assertEquals("show 130.0", events.get(0));
        assertEquals("close", events.get(events.size() - 1));
    }

    @Test
    public void topOnRewardVideoShowsThenCloses() {
        mediate("topon", "vip.qufenqian.to_adapter.QfqToCustomerConfig", "reward",
                "vip.qufenqian.to_adapter.QfqToCustomerVideo", "b8100004");
        playRewardVideo();
        // its reward callback is left empty: shown at its bid (120), then closed
        assertEquals("show 120.0", events.get(0));
        assertEquals("close", events.get(events.size() - 1));
    }

    @Test
    public void kuaishouSplashShowsInTheContainerThenCloses() {
        mediate("ks", "vip.qufenqian.ks_adapter.QfqKsCustomerConfig", "splash",
                "vip.qufenqian.ks_adapter.QfqKsCustomerSplash", "8000002");
        AdSdk.getProvider().createBrandAd(request("splash_pos"), activity).show(container, new SplashAd2.SplashAdListener() {
            @Override public void onError(int code, String message) { events.add("error"); }
            @Override public void onAdShow(String adId, String ecpm) { events.add("show " + ecpm); }
            @Override public void onAdClicked() { }
            @Override public void onAdClose() { events.add("close"); }
            @Override public void onSkip() { }
            @Override public void onTimeout() { events.add("timeout"); }
        });
        assertTrue(until(() -> events.contains("close")));
        assertEquals(Arrays.asList("show 140.0", "close"), events);
        // the SDK's init registered the landscape reward page's component
        assertEquals(KSRewardLandScapeVideoActivityProxy.class, b.getProxy(KSRewardLandScapeVideoActivity.class));
    }

    @Test
    public void baiduExpressFeedRendersIntoTheContainer() {
        mediate("baidu", "vip.sdk.bd_adapter.QfqBdCustomerConfig", "native",
                "vip.sdk.bd_adapter.QfqBdCustomerNative", "8300003");
        AdSdk.getProvider().createNativeAd(request("feed_pos"), activity).loadBanner(container, new BannerAdLoader.BannerAdListener() {
            @Override public void onError(int code, String message) { events.add("error"); }
            @Override public void onAdClicked() { }
            @Override public void onAdShow() { events.add("show"); }
        }, false);
        assertTrue(until(() -> !events.isEmpty()));
        assertEquals(Arrays.asList("show"), events);
        assertTrue(container.getChildCount() > 0);
    }

    @Test
    public void noahRewardVideoShowsThenCloses() {
        mediate("noah", "com.sdk.noah_adapter.QfqNoahCustomConfig", "reward",
                "com.sdk.noah_adapter.QfqNoahCustomVideo", "8100006");
        playRewardVideo();
        // shown at the network's bid (110), then closed
        assertEquals("show 110.0", events.get(0));
        assertEquals("close", events.get(events.size() - 1));
    }
}
