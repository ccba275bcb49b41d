/*
 * Robolectric tests of AdWebBridge. Each test builds the bridge over a plain activity and an
 * AdHost stub that records every call it receives. The tests check forwarding order, calls that
 * arrive after the host has been collected, the captcha page and its link routing, a reward video
 * for an unknown place, an APK reinstall result, and stopping pull-to-refresh from another thread.
 * The test server is started once for the class.
 */
package ad.jsbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.TestSupport.until;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.ads.sdk.core.activity.WebBrowserActivity;
import app.ads7.AdConfig2;
import app.sdk.core.AppResources;
import app.sdk.core.feature.ui.dialog.CaptchaActivity;
import com.example.sdk.lib.activity.BrowserActivity;
import config.AdConfigStore;
import host.AdHost;
import server.ApiServer;
import server.TestSupport;

/**
 * The JavaScript bridge of the ad web pages: page calls reach the host, the captcha dialog loads the
 * server's captcha page, and an ad that can't be had closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class AdWebBridgeTest {

    /**
     * Each host call is recorded as its name with any arguments, such as "popup 1 {}", so a test
     * compares the whole sequence in order.
     */
    private final List<String> calls = new ArrayList<>();
    private AdWebBridge bridge;
    /** Held here as the app's screens hold themselves: the bridge keeps its host weakly. */
    private AdHost host;

    /**
     * The host stub reads this field on each call, so reassigning it in a test changes the
     * activity the bridge sees.
     */
    private Activity activity;

    @BeforeClass
    public static void server() {
        // before the app starts (and asks for its config), as the start command does
        TestSupport.startServer();
    }

    @Before
    public void setUp() {
        // setup drives the activity through create, start and resume, so the host has a live
        // activity.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        host = new AdHost() {
            @Override public Activity getHostActivity() { return activity; }
            @Override public void onRewardResult(String message, String lastMessage) { calls.add("result"); }
            @Override public void setPageConfig(String configJson) { calls.add("config " + configJson); }
            @Override public void handleNativeMessage(int type, String data) { calls.add("popup " + type + " " + data); }
            @Override public void onReady() { calls.add("ready"); }
            @Override public void close() { calls.add("close"); }
            @Override public void onCaptchaDone(boolean success, String result) { calls.add("captcha"); }
        };
        // JUnit makes a new test instance per method, so each test gets a fresh bridge, host and
        // empty calls list.
        bridge = new AdWebBridge(host);
    }

    @Test
    public void pageCallsReachTheHost() {
        bridge.setupWebPageConfig("{\"title\":\"t\"}");
        bridge.pullVideoWithDialog(1, "{}");
        bridge.onQfqReady();
        // an activity host has no web fragment to stop refreshing
        bridge.stopPullToRefresh();
        // stopPullToRefresh adds no entry, so the list holds only the three forwarded calls, in
        // call order.
        assertEquals(Arrays.asList("config {\"title\":\"t\"}", "popup 1 {}", "ready"), calls);
    }

    @Test
    public void pageCallsAfterTheHostIsCollectedAreDropped() {
        // Only the local variable refers to this stub, so once the variable is nulled the bridge's
        // reference is the only one left.
        AdHost gone = new AdHost() {
            @Override public Activity getHostActivity() { return activity; }
            @Override public void onRewardResult(String message, String lastMessage) { }
            @Override public void setPageConfig(String configJson) { }
            @Override public void handleNativeMessage(int type, String data) { }
            @Override public void onReady() { }
            @Override public void close() { }
            @Override public void onCaptchaDone(boolean success, String result) { }
        };
        AdWebBridge orphan = new AdWebBridge(gone);
        WeakReference<AdHost> probe = new WeakReference<>(gone);
        gone = null;
        // System.gc is only a request, so it is retried up to 50 times until the probe clears. The
        // assertion below fails if it never does.
        for (int i = 0; i < 50 && probe.get() != null; i++) {
            System.gc();
        }
        assertNull(probe.get());
        // The test passes if none of these calls throws, since no host is left to record them.
        orphan.setupWebPageConfig("{}");
        orphan.pullVideoWithDialog(1, "{}");
        orphan.onQfqReady();
    }

    @Test
    public void captchaDialogLoadsTheServersCaptchaPage() {
        // Waits for the app config from the test server first, because the captcha page asserted
        // below is on that server.
        TestSupport.awaitAppConfig();
        bridge.openCaptchaDialog();
        // The dialog shows up only as a recorded activity start, so the test builds
        // CaptchaActivity itself from that intent.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        CaptchaActivity captcha = Robolectric.buildActivity(CaptchaActivity.class, intent).setup().get();
        WebView page = captcha.findViewById(AppResources.id.web_view);
        assertEquals(ApiServer.baseUrl() + "/captcha", shadowOf(page).getLastLoadedUrl());
        // the page is left to answer: no pass is reported
        assertFalse(captcha.isFinishing());
        assertTrue(calls.isEmpty());
    }

    @Test
    public void captchaPageLinksStayInThePageAndOtherSitesOpenInTheBrowser() {
        TestSupport.awaitAppConfig();
        bridge.openCaptchaDialog();
        CaptchaActivity captcha = Robolectric.buildActivity(CaptchaActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        WebView page = captcha.findViewById(AppResources.id.web_view);
        WebViewClient client = shadowOf(page).getWebViewClient();

        // A link on the same server is loaded into the captcha page itself.
        client.shouldOverrideUrlLoading(page, ApiServer.baseUrl() + "/captcha?retry=1");
        assertEquals(ApiServer.baseUrl() + "/captcha?retry=1", shadowOf(page).getLastLoadedUrl());

        // A link to another site leaves the page's last URL unchanged and starts an ACTION_VIEW
        // intent for that link instead.
        client.shouldOverrideUrlLoading(page, "https://other.example/offer");
        assertEquals(ApiServer.baseUrl() + "/captcha?retry=1", shadowOf(page).getLastLoadedUrl());
        Intent browser = shadowOf(captcha).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://other.example/offer", browser.getDataString());
    }

    @Test
    public void rewardVideoOfAPlaceWithoutAdsClosesTheHost() throws Exception {
        // The ad manager is initialized and given a config with no positions, so the place named
        // below has no ad.
        manager.AdManager2.getInstance().init(RuntimeEnvironment.getApplication(), new AdConfig2.AdConfigBuilder().build());
        AdConfigStore.getInstance().update(new JSONObject("{\"position\":[]}"));
        bridge.showVideoAdWithType(4, "no_such_place", null);
        // The close arrives asynchronously, so until polls for the first recorded call before the
        // test checks that close is the only one.
        assertTrue(until(() -> !calls.isEmpty()));
        assertEquals(Arrays.asList("close"), calls);
    }

    @Test
    public void theSdkBrowserPageReinstallsAnApkAndHearsTheResult() {
        BrowserActivity page = Robolectric.buildActivity(BrowserActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BrowserActivity.class).putExtra("", "{}")).setup().get();
        // a missing package file answers -1 at once; the result script's hidden parts are empty
        new AdWebBridge(page).reinstallApk("/no/such.apk", "https://page.example/", "{}");
        // With those parts empty, the loaded URL is the page URL followed directly by the result
        // code.
        assertEquals("https://page.example/-1", shadowOf((WebView) page.getWebView().getView()).getLastLoadedUrl());
    }

    @Test
    public void aBrowserPageStopsItsPullToRefreshFromTheBridgeThread() throws Exception {
        // the browser's extra key is a hidden string (""); a page config of {} opens it
        WebBrowserActivity browser = Robolectric.buildActivity(WebBrowserActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WebBrowserActivity.class).putExtra("", "{}")).setup().get();
        // The host stub now returns the browser page, since it reads this field on each call.
        activity = browser;
        // Refreshing is started first, so the final assertion shows that the bridge call is what
        // stopped it.
        browser.getRefreshLayout().setRefreshing(true);
        AtomicReference<Throwable> failed = new AtomicReference<>();
        // The bridge is called from a plain thread, as a page's call arrives on the bridge thread.
        // Any throwable is kept so it can be asserted on the test thread.
        Thread page = new Thread(() -> {
            try {
                bridge.stopPullToRefresh();
            } catch (Throwable e) {
                failed.set(e);
            }
        });
        page.start();
        page.join();
        // Idling the main looper runs anything the call posted to the main thread before the
        // refresh state is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(failed.get());
        assertFalse(browser.getRefreshLayout().isRefreshing());
    }
}
