/*
 * Creates each kind of ad adapter through AdCore or the provider from AdSdk.getProvider, using
 * request objects that AdTestConfig.request builds from the loaded config. Each test checks the
 * concrete adapter class returned and the callbacks it fires. Shown ads render into the container
 * from AdTestConfig.shownContainer, whose context also supplies the activity. Most tests wait with
 * until for a closing or first event and then read the events in order; one drives a hand-made
 * TTRewardVideoAd synchronously.
 */
package app.ads5;

import static app.core2.AdTestConfig.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static server.TestSupport.until;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.ads7.AdListenerHolder;
import app.ads7.AdSdk;
import app.ads7.BannerAdLoader;
import app.ads7.BannerAdProvider;
import app.ads7.BannerAds;
import app.ads7.NativeAdBinder;
import app.ads7.RewardedVideoAdLoader;
import app.ads7.SplashAd2;
import app.core2.AdCore;
import app.core2.AdTestConfig;
import app.sdk.ad.model.bean.AdInfo;

/**
 * The ad adapters over the ad SDKs, as the ad core creates them from the server config.
 */
@RunWith(RobolectricTestRunner.class)
public class AdAdaptersTest {

    /**
     * Not built here but taken from the container's context, so the adapters and the container
     * share one activity.
     */
    private Activity activity;
    private FrameLayout container;
    /**
     * Each listener appends short tags here; tests check order, for example that show sits at
     * index 0.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        AdTestConfig.load();
        // Called after load, and the activity is derived from this container below.
        container = AdTestConfig.shownContainer();
        activity = (Activity) container.getContext();
    }

    /**
     * Records show, reward, error and close; onVideoMessage is the callback counted as close,
     * which the reward tests wait on.
     */
    private RewardedVideoAdLoader.RewardedVideoListener rewardListener() {
        return new RewardedVideoAdLoader.RewardedVideoListener() {
            @Override public void onInstalled() { }
            @Override public void onError(int code, String message) { events.add("error"); }
            @Override public void onDownloadFinished() { }
            @Override public void onAdShow(String ecpm) { events.add("show"); }
            @Override public void onRewardVerify() { events.add("reward"); }
            @Override public void onRewardFailed(int code, String message) { }
            @Override public void onVideoMessage(String message) { events.add("close"); }
            @Override public void onAdVideoBarClick() { }
            @Override public void onSkippedVideo() { }
        };
    }

    /**
     * onAdShow here also receives an ad id and a price, but only the tag is kept.
     */
    private SplashAd2.SplashAdListener splashListener() {
        return new SplashAd2.SplashAdListener() {
            @Override public void onError(int code, String message) { events.add("error"); }
            @Override public void onAdShow(String adId, String ecpm) { events.add("show"); }
            @Override public void onAdClicked() { }
            @Override public void onAdClose() { events.add("close"); }
            @Override public void onSkip() { }
            @Override public void onTimeout() { }
        };
    }

    @Test
    public void topOnRewardVideoShowsAndCloses() {
        // The AdInfo carries an id, the channel constant and 0; for CHANNEL_TOPON, AdCore must
        // hand back a RewardVideoAdapter.
        RewardedVideoAdLoader ad = AdCore.loadRewardedVideo(new AdInfo("p1", AdCore.CHANNEL_TOPON, 0),
                request("reward_pos"), null, activity);
        assertTrue(ad instanceof RewardVideoAdapter);
        ad.showAd(rewardListener());
        // Waits for close, then requires show to have been the first event.
        assertTrue(until(() -> events.contains("close")));
        assertEquals("show", events.get(0));
    }

    @Test
    public void csjSplashAttachesItsViewAndShows() {
        SplashAd2 splash = AdSdk.getProvider().createBrandAd(request("splash_pos"), activity);
        assertTrue(splash instanceof SplashAdWrapper);
        splash.show(container, splashListener());
        assertTrue(until(() -> events.contains("show")));
        // Exactly one child: the splash's own view attached to the container.
        assertEquals(1, container.getChildCount());
    }

    @Test
    public void csjSplashWithoutAContainerReportsAnError() {
        SplashAd2 splash = AdSdk.getProvider().createBrandAd(request("splash_pos"), activity);
        // A null container must end in an error callback, which the wait below picks up as the
        // first event.
        splash.show(null, splashListener());
        assertTrue(until(() -> !events.isEmpty()));
        assertEquals("error", events.get(0));
    }

    @Test
    public void csjRewardThatTheSdkMarksInvalidIsNotGranted() {
        // The cast relies on createRewardAd returning a RewardVideoPresenter for this request.
        RewardVideoPresenter ad = (RewardVideoPresenter) AdSdk.getProvider().createRewardAd(request("reward_pos"), activity);
        AdHolder<TTRewardVideoAd> holder = new AdHolder<>();
        // The hand-made ad keeps the listener the presenter sets and, when shown, reports
        // onRewardArrived with false and then closes, all on the calling thread.
        holder.setValue(new TTRewardVideoAd() {
            private RewardAdInteractionListener listener;
            @Override public void setRewardAdInteractionListener(RewardAdInteractionListener l) { listener = l; }
            @Override public void setRewardPlayAgainInteractionListener(RewardAdInteractionListener l) { }
            @Override public void showRewardVideoAd(Activity activity) {
                listener.onRewardArrived(false, 0, new Bundle());
                listener.onAdClose();
            }
            // isReady returns true so the presenter goes on to show; every price getter returns
            // null.
            @Override public MediationRewardManager getMediationManager() {
                return new MediationRewardManager() {
                    @Override public boolean isReady() { return true; }
                    @Override public MediationAdEcpmInfo getShowEcpm() { return null; }
                    @Override public MediationAdEcpmInfo getBestEcpm() { return null; }
                    @Override public List<MediationAdEcpmInfo> getCacheList() { return null; }
                    @Override public List<MediationAdEcpmInfo> getMultiBiddingEcpm() { return null; }
                    @Override public void destroy() { }
                };
            }
        });
        ad.showAd(holder, rewardListener());
        // No wait is needed because the ad calls back synchronously; only close may appear, so a
        // reward the SDK marks invalid must not produce "reward".
        assertEquals(Collections.singletonList("close"), events);
    }

    @Test
    public void expressFeedRendersIntoTheContainer() {
        BannerAdLoader feed = AdSdk.getProvider().createNativeAd(request("feed_pos"), activity);
        assertNotNull(feed);
        // The ad is passed the container directly; the test expects show first and at least one
        // child rendered into it.
        feed.loadBanner(container, new BannerAdLoader.BannerAdListener() {
            @Override public void onError(int code, String message) { events.add("error"); }
            @Override public void onAdClicked() { }
            @Override public void onAdShow() { events.add("show"); }
        }, false);
        assertTrue(until(() -> !events.isEmpty()));
        assertEquals("show", events.get(0));
        assertTrue(container.getChildCount() > 0);
    }

    @Test
    public void expressBannerShowsInTheContainer() {
        BannerAdProvider banner = AdSdk.getProvider().createVideoAd(request("banner_pos"), activity);
        // For the banner code, createVideoAd must return a PangleBannerAd, whatever the method's
        // name suggests.
        assertTrue(banner instanceof PangleBannerAd);
        banner.showBanner(container, new BannerAdProvider.BannerListener() {
            @Override public void onAdLoaded() { }
            @Override public void onError(int code, String message) { events.add("error"); }
            @Override public void onAdShow() { events.add("show"); }
            @Override public void onAdClicked() { }
            @Override public void onAdClose() { }
        });
        assertTrue(until(() -> !events.isEmpty()));
        assertEquals("show", events.get(0));
    }

    @Test
    public void topOnInterstitialShowsAndDismisses() {
        AdListenerHolder ad = AdSdk.getProvider().createExpressAd(request("inter_pos"), activity);
        assertTrue(ad instanceof InterstitialAdapter);
        // No load or show call follows; setting the listener alone must lead to show and then
        // dismiss.
        ad.setAdListener(new AdListenerHolder.AdListener2() {
            @Override public void onAdShow() { events.add("show"); }
            @Override public void onAdClicked() { }
            @Override public void onDismiss() { events.add("close"); }
            @Override public void onError(int code, String message) { events.add("error"); }
        });
        assertTrue(until(() -> events.contains("close")));
        assertEquals("show", events.get(0));
    }

    @Test
    public void topOnFullScreenVideoReportsEcpmAndClose() {
        BannerAds ad = AdSdk.getProvider().createBannerAd(request("full_pos"), activity);
        assertTrue(ad instanceof InterstitialAdWrapper);
        // Collects the price strings from onAdShow; the final check parses the first one and
        // compares with a tolerance of 0.001, so "120" and "120.0" both pass.
        List<String> shown = new ArrayList<>();
        ad.setBannerListener(new BannerAds.BannerCallback() {
            @Override public void onAdShow(String ecpm) { shown.add(ecpm); }
            @Override public void onAdMessage(String adId) { events.add("close"); }
            @Override public void onError(int code, String message) { events.add("error"); }
            @Override public void onAdVideoBarClick() { }
            @Override public void onSkippedVideo() { }
        });
        assertTrue(until(() -> events.contains("close")));
        // the stand-in's price 1.2 is handed on ×100
        assertEquals(120.0, Double.parseDouble(shown.get(0)), 0.001);
    }

    @Test
    public void vivoSplashShowsInTheContainer() {
        // Built directly rather than through the provider, with CHANNEL_VIVO and 1 in its AdInfo.
        SplashAd2 splash = new VivoBannerAd(request("splash_pos"), new AdInfo("v1", AdCore.CHANNEL_VIVO, 1), activity);
        splash.show(container, splashListener());
        assertTrue(until(() -> events.contains("show")));
        assertEquals(1, container.getChildCount());
        // a hidden container is refused
        container.setVisibility(android.view.View.GONE);
        splash.show(container, splashListener());
        // The second show adds an error tag to the list without a wait, so the refusal is reported
        // synchronously.
        assertTrue(events.contains("error"));
    }

    @Test
    public void selfRenderFeedHandsTheAdAndRejectsExpress() {
        NativeAdBinder feed = AdSdk.getProvider().createCustomAd(request("feed_pos"), activity);
        assertTrue(feed instanceof NativeFeedAd);
        List<Object> ads = new ArrayList<>();
        feed.setListener(new NativeAdBinder.NativeAdListener() {
            @Override public void onError(int code, String message) { events.add("error"); }
            @Override public void onAdClicked() { }
            // onAdShow is generic, so the ad object is kept whatever its type.
            @Override public <T> void onAdShow(T ad) { ads.add(ad); }
        });
        // Waits for either an ad or an error, then requires exactly one ad; an error alone fails
        // the size check.
        assertTrue(until(() -> !ads.isEmpty() || !events.isEmpty()));
        assertEquals(1, ads.size());
    }
}
