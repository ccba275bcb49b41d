package vip.qufenqian;

import static ad.AdTestSupport.await;
import static ad.AdTestSupport.mediate;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.kwad.components.ad.reward.KSRewardLandScapeVideoActivityProxy;
import com.kwad.sdk.api.proxy.app.KSRewardLandScapeVideoActivity;
import com.kwad.sdk.service.b;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The custom ad networks: the mediation layer creates each adapter by the class name in its config,
 * and the adapter's events reach the app's listener of the CSJ ad.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomAdnAdaptersTest {

    private Activity activity;
    private FrameLayout container;
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
    }

    private TTAdNative loader() {
        return TTAdSdk.getAdManager().createAdNative(activity);
    }

    private static AdSlot slot() {
        return new AdSlot.Builder().setCodeId("c1").setUserID("u1")
                .setMediationAdSlot(new MediationAdSlot.Builder().setRewardAmount(10).setRewardName("coin").build())
                .build();
    }

    /** Loads a reward video and plays it to the end; returns the network that served it. */
    private String playRewardVideo() {
        TTRewardVideoAd[] loaded = new TTRewardVideoAd[1];
        loader().loadRewardVideoAd(slot(), new TTAdNative.RewardVideoAdListener() {
            @Override public void onError(int code, String message) { events.add("error " + code); }
            @Override public void onRewardVideoAdLoad(TTRewardVideoAd ad) { }
            @Override public void onRewardVideoCached() { }
            @Override public void onRewardVideoCached(TTRewardVideoAd ad) { loaded[0] = ad; }
        });
        assertTrue(await(() -> loaded[0] != null));
        loaded[0].setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override public void onAdShow() { events.add("show"); }
            @Override public void onAdVideoBarClick() { }
            @Override public void onAdClose() { events.add("close"); }
            @Override public void onVideoComplete() { events.add("complete"); }
            @Override public void onVideoError() { events.add("error"); }
            @Override public void onRewardVerify(boolean verify, int amount, String name, int code, String msg) { }
            @Override public void onRewardArrived(boolean valid, int type, Bundle extra) {
                events.add("reward " + valid + " " + extra.getInt("reward_amount") + " " + extra.getString("reward_name"));
            }
            @Override public void onSkippedVideo() { }
        });
        loaded[0].showRewardVideoAd(activity);
        assertTrue(await(() -> events.contains("close")));
        return loaded[0].getMediationManager().getShowEcpm().getCustomSdkName();
    }

    @Test
    public void gdtRewardVideoShowsRewardsAndCloses() {
        mediate("gdt", "vip.qufenqian.gdt_adapter.QfqGdtCustomerConfig", "reward",
                "vip.qufenqian.gdt_adapter.QfqGdtCustomerRewardVideo", "8100001");
        assertEquals("gdt", playRewardVideo());
        assertEquals(Arrays.asList("show", "complete", "reward true 10 coin", "close"), events);
    }

    @Test
    public void topOnRewardVideoGrantsTheReward() {
        mediate("topon", "vip.qufenqian.to_adapter.QfqToCustomerConfig", "reward",
                "vip.qufenqian.to_adapter.QfqToCustomerVideo", "b8100004");
        assertEquals("topon", playRewardVideo());
        assertEquals(Arrays.asList("show", "complete", "reward true 10 coin", "close"), events);
    }

    @Test
    public void noahRewardVideoShowsRewardsAndCloses() {
        mediate("noah", "com.sdk.noah_adapter.QfqNoahCustomConfig", "reward",
                "com.sdk.noah_adapter.QfqNoahCustomVideo", "8100006");
        assertEquals("noah", playRewardVideo());
        assertEquals(Arrays.asList("show", "complete", "reward true 10 coin", "close"), events);
    }

    @Test
    public void kuaishouSplashShowsInTheContainerThenCloses() {
        mediate("ks", "vip.qufenqian.ks_adapter.QfqKsCustomerConfig", "splash",
                "vip.qufenqian.ks_adapter.QfqKsCustomerSplash", "8000002");
        loader().loadSplashAd(slot(), new TTAdNative.CSJSplashAdListener() {
            @Override public void onSplashLoadSuccess(CSJSplashAd ad) { }
            @Override public void onSplashLoadFail(CSJAdError error) { events.add("error"); }
            @Override public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) { events.add("error"); }
            @Override public void onSplashRenderSuccess(CSJSplashAd ad) {
                ad.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                    @Override public void onSplashAdShow(CSJSplashAd a) { events.add("show"); }
                    @Override public void onSplashAdClick(CSJSplashAd a) { }
                    @Override public void onSplashAdClose(CSJSplashAd a, int type) { events.add("close"); }
                });
                container.addView(ad.getSplashView());
            }
        }, 3500);
        assertTrue(await(() -> events.contains("close")));
        assertEquals(Arrays.asList("show", "close"), events);
        // the splash view holds the network's own view
        assertTrue(((FrameLayout) container.getChildAt(0)).getChildCount() > 0);
        // the SDK's init registered the landscape reward page's component
        assertEquals(KSRewardLandScapeVideoActivityProxy.class, b.getProxy(KSRewardLandScapeVideoActivity.class));
    }

    @Test
    public void sigmobInterstitialShowsAndCloses() {
        mediate("sigmob", "vip.qufenqian.sg_adapter.QfqSgCustomerConfig", "fullvideo",
                "vip.qufenqian.sg_adapter.QfqSgCustomerInterstitial", "8200006");
        TTFullScreenVideoAd[] loaded = new TTFullScreenVideoAd[1];
        loader().loadFullScreenVideoAd(slot(), new TTAdNative.FullScreenVideoAdListener() {
            @Override public void onError(int code, String message) { events.add("error"); }
            @Override public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) { loaded[0] = ad; }
            @Override public void onFullScreenVideoCached() { }
            @Override public void onFullScreenVideoCached(TTFullScreenVideoAd ad) { }
        });
        assertTrue(await(() -> loaded[0] != null));
        assertEquals("sigmob", loaded[0].getMediationManager().getShowEcpm().getCustomSdkName());
        loaded[0].setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override public void onAdShow() { events.add("show"); }
            @Override public void onAdVideoBarClick() { }
            @Override public void onAdClose() { events.add("close"); }
            @Override public void onVideoComplete() { }
            @Override public void onSkippedVideo() { }
        });
        loaded[0].showFullScreenVideoAd(activity);
        assertTrue(await(() -> events.contains("close")));
        assertEquals(Arrays.asList("show", "close"), events);
    }

    @Test
    public void baiduExpressFeedRendersAndShows() {
        mediate("baidu", "vip.sdk.bd_adapter.QfqBdCustomerConfig", "native",
                "vip.sdk.bd_adapter.QfqBdCustomerNative", "8300003");
        TTFeedAd[] loaded = new TTFeedAd[1];
        AdSlot slot = new AdSlot.Builder().setCodeId("c1").setExpressViewAcceptedSize(360, 0).setAdCount(1).build();
        loader().loadFeedAd(slot, new TTAdNative.FeedAdListener() {
            @Override public void onError(int code, String message) { events.add("error"); }
            @Override public void onFeedAdLoad(List<TTFeedAd> ads) { loaded[0] = ads.get(0); }
        });
        assertTrue(await(() -> loaded[0] != null));
        assertTrue(loaded[0].getMediationManager().isExpress());
        loaded[0].setExpressRenderListener(new MediationExpressRenderListener() {
            @Override public void onRenderFail(View view, String message, int code) { events.add("fail"); }
            @Override public void onAdClick() { }
            @Override public void onAdShow() { events.add("show"); }
            @Override public void onRenderSuccess(View view, float width, float height, boolean express) {
                events.add("render");
                container.addView(view);
            }
        });
        loaded[0].render();
        assertTrue(await(() -> events.contains("render") && events.contains("show")));
        assertNotNull(loaded[0].getAdView());
    }
}
