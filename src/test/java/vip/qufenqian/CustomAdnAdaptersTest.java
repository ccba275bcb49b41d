/*
 * Drives the app's ad provider end to end under Robolectric. Each test points one ad place at a
 * custom network adapter with mediate, requests that place's ad through AdSdk's provider, and
 * records the app-side callbacks in events, whose order the assertions check. The reward videos
 * share playRewardVideo, and the splash and feed tests show into the container from setUp. The
 * playback-error test instead loads five adapters directly and fires each network's play-failure
 * callback through reflection, checking what the mediation listener hears.
 */
package vip.qufenqian;

import static ad.AdTestSupport.mediate;
import static app.core2.AdTestConfig.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static server.TestSupport.until;

import android.app.Activity;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomBridge;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.kwad.components.ad.reward.KSRewardLandScapeVideoActivityProxy;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitialExListener;
import com.anythink.rewardvideo.api.ATRewardVideoExListener;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.proxy.app.KSRewardLandScapeVideoActivity;
import com.kwad.sdk.service.b;
import com.sigmob.windad.WindAdError;
import com.sigmob.windad.rewardVideo.WindRewardVideoAdListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import app.ads7.AdSdk;
import app.ads7.BannerAdLoader;
import app.ads7.RewardedVideoAdLoader;
import app.ads7.SplashAd2;
import app.core2.AdTestConfig;
import vip.qufenqian.ks_adapter.QfqKsCustomerFullscreen;
import vip.qufenqian.ks_adapter.QfqKsCustomerVideo;
import vip.qufenqian.sg_adapter.QfqSgCustomerRewardVideo;
import vip.qufenqian.to_adapter.QfqToCustomerFullVideo;
import vip.qufenqian.to_adapter.QfqToCustomerVideo;

/**
 * The custom ad networks as the app reaches them: the app's CSJ ads load through the mediation SDK,
 * which creates each network's adapter by the class name in its console config, and the adapter's ad
 * reaches the app's listener.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomAdnAdaptersTest {

    private Activity activity;
    private FrameLayout container;
    /**
     * Callback names in arrival order; JUnit makes a fresh instance per test, so each test starts
     * with an empty list.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        AdTestConfig.load();
        container = AdTestConfig.shownContainer();
        // The ads are requested with the activity that shows the container; the cast needs the
        // container's context to be an Activity.
        activity = (Activity) container.getContext();
    }

    /** Shows the reward video of the reward place, as the app's reward callers do, until it closes. */
    private void playRewardVideo() {
        // The listener records show with its ecpm string, reward, error, and close, which here
        // arrives through onVideoMessage; other callbacks are ignored.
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
        // until polls the condition; the test fails if neither a close nor an error is recorded in
        // its time.
        assertTrue(until(() -> events.contains("close") || events.contains("error")));
    }

    /**
     * The GDT reward video must show at its own bid, grant the reward, then close, in exactly that
     * order.
     */
    @Test
    public void gdtRewardVideoRewardsThenCloses() {
        // Routes the reward ad kind to the named network: the config and adapter class names are
        // what the mediation SDK instantiates, and the last value is the network's slot id.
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
        // Only the first and last events are fixed, so whatever the adapter reports between show
        // and close passes.
        assertEquals("close", events.get(events.size() - 1));
    }

    @Test
    public void topOnRewardVideoShowsThenCloses() {
        mediate("topon", "vip.qufenqian.to_adapter.QfqToCustomerConfig", "reward",
                "vip.qufenqian.to_adapter.QfqToCustomerVideo", "b8100004");
        playRewardVideo();
        // its reward callback is left empty: shown at its bid (120), then closed
        assertEquals("show 120.0", events.get(0));
        // As above, events between show and close are not checked.
        assertEquals("close", events.get(events.size() - 1));
    }

    @Test
    public void kuaishouSplashShowsInTheContainerThenCloses() {
        mediate("ks", "vip.qufenqian.ks_adapter.QfqKsCustomerConfig", "splash",
                "vip.qufenqian.ks_adapter.QfqKsCustomerSplash", "8000002");
        // The splash for splash_pos is shown into the container; a timeout or error would break
        // the exact list below.
        AdSdk.getProvider().createBrandAd(request("splash_pos"), activity).show(container, new SplashAd2.SplashAdListener() {
            @Override public void onError(int code, String message) { events.add("error"); }
            @Override public void onAdShow(String adId, String ecpm) { events.add("show " + ecpm); }
            @Override public void onAdClicked() { }
            @Override public void onAdClose() { events.add("close"); }
            @Override public void onSkip() { }
            @Override public void onTimeout() { events.add("timeout"); }
        });
        assertTrue(until(() -> events.contains("close")));
        // Exactly show at 140 then close: a timeout, an error or a repeated show would make the
        // list differ.
        assertEquals(Arrays.asList("show 140.0", "close"), events);
        // the SDK's init registered the landscape reward page's component
        assertEquals(KSRewardLandScapeVideoActivityProxy.class, b.getProxy(KSRewardLandScapeVideoActivity.class));
    }

    /**
     * Loads a video adapter as mediation does, then its network's ad (the adapter's field) fails
     * while it plays: mediation hears the load and then a video error (other events aside).
     */
    private <L> void failPlayback(MediationCustomBridge adapter, Runnable load, String adField, Consumer<L> playError) {
        // heard keeps only load success, load failure and the error event, in order, so other
        // mediation events can't shift the expected list.
        List<String> heard = new ArrayList<>();
        adapter.attach(new MediationCustomBridge.Listener() {
            @Override
            public void onLoadSuccess(MediationCustomBridge loader, double price, List<? extends MediationCustomNativeAd> ads) {
                heard.add("loaded");
            }

            @Override
            public void onLoadFail(MediationCustomBridge loader, int code, String message) {
                heard.add("load failed");
            }

            @Override
            public void onEvent(int event, Object arg) {
                if (event == MediationCustomBridge.ERROR) {
                    heard.add("video error");
                }
            }
        }, 0);
        // Starts the adapter's load; the test waits for the load success so that the adapter's ad
        // field is read only after the load has reported.
        load.run();
        assertTrue(until(() -> heard.contains("loaded")));
        // Reads the adapter's field adField, then that object's listener field, and passes the
        // listener to playError, which calls the network's playback-failure callback as its SDK
        // would.
        playError.accept(ReflectionHelpers.getField(ReflectionHelpers.getField(adapter, adField), "listener"));
        // The result of until is not asserted here; if the error never comes, the assertion below
        // fails and shows what was heard.
        until(() -> heard.size() == 2);
        // The adapter's class name is the failure message, telling which of the five adapters
        // broke.
        assertEquals(adapter.getClass().getSimpleName(), Arrays.asList("loaded", "video error"), heard);
    }

    @Test
    public void videoPlaybackErrorsReachMediationAsVideoErrors() {
        // One slot with the reward_pos code serves all five adapters; each load gets its own
        // network slot id and network name through MediationCustomServiceConfig.
        AdSlot slot = new AdSlot.Builder().setCodeId("reward_pos").build();
        QfqKsCustomerVideo ksReward = new QfqKsCustomerVideo();
        // The lambda's parameter type sets L, the network listener type that the reflected field
        // is cast to.
        failPlayback(ksReward, () -> ksReward.load(activity, slot, new MediationCustomServiceConfig("8000003", "ks", 0)),
                "rewardVideoAd", (KsRewardVideoAd.RewardAdInteractionListener l) -> l.onVideoPlayError(1, 2));
        QfqKsCustomerFullscreen ksFullscreen = new QfqKsCustomerFullscreen();
        failPlayback(ksFullscreen, () -> ksFullscreen.load(activity, slot, new MediationCustomServiceConfig("8000004", "ks", 0)),
                "fullScreenAd", (KsFullScreenVideoAd.FullScreenVideoAdInteractionListener l) -> l.onVideoPlayError(1, 2));
        QfqSgCustomerRewardVideo sgReward = new QfqSgCustomerRewardVideo();
        failPlayback(sgReward, () -> sgReward.load(activity, slot, new MediationCustomServiceConfig("8200006", "sigmob", 0)),
                "rewardAd", (WindRewardVideoAdListener l) -> l.onRewardAdPlayError(new WindAdError(1, "play"), "8200006"));
        QfqToCustomerVideo toReward = new QfqToCustomerVideo();
        failPlayback(toReward, () -> toReward.load(activity, slot, new MediationCustomServiceConfig("b8100004", "topon", 0)),
                "rewardVideoAd", (ATRewardVideoExListener l) -> l.onRewardedVideoAdPlayFailed(new AdError("1", "play"), null));
        QfqToCustomerFullVideo toFullscreen = new QfqToCustomerFullVideo();
        failPlayback(toFullscreen, () -> toFullscreen.load(activity, slot, new MediationCustomServiceConfig("b8100005", "topon", 0)),
                "interstitialAd", (ATInterstitialExListener l) -> l.onInterstitialAdVideoError(new AdError("1", "play")));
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
        // Waits for the first callback of any kind; the next line then requires that exactly one
        // show arrived and no error.
        assertTrue(until(() -> !events.isEmpty()));
        assertEquals(Arrays.asList("show"), events);
        // A show alone is not enough: the ad's view must also have been added to the container.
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
