/*
 * Drives the ad SDK's web screens under Robolectric, passing one string extra that serves as both
 * address and page config. It covers opening WebBrowserActivity and ExternalWebActivity, the
 * browser refusing a link to another site, its back-key interception, surviving recreation from
 * saved state, a BrowserParams parcel round trip, and AnnouncementActivity starting itself again
 * when another screen is created.
 */
package app.ads.sdk.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Parcel;
import android.view.KeyEvent;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.drama.lovebrush.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads7.AdConfig2;
import app.sdk.ad.model.bean.BrowserParams;
import manager.AdManager2;

/**
 * The web screens. Their extras' keys are hidden strings (empty), so the url and the page config
 * share one extra; a page config of {} opens them.
 */
@RunWith(RobolectricTestRunner.class)
public class WebScreensTest {

    /**
     * Every screen reads this same extra key, so one value fills both the address and the config;
     * most tests pass "{}".
     */
    private static Intent with(Class<?> screen, String value) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("", value);
    }

    @Test
    public void browserAndExternalPageOpenWithTheirWebViews() {
        WebBrowserActivity browser = Robolectric.buildActivity(WebBrowserActivity.class, with(WebBrowserActivity.class, "{}")).setup().get();
        assertFalse(browser.isFinishing());
        assertNotNull(browser.getWebViewForJs());

        ExternalWebActivity external = Robolectric.buildActivity(ExternalWebActivity.class, with(ExternalWebActivity.class, "{}")).setup().get();
        assertNotNull(external.findViewById(R.id.tbsWebview));
    }

    @Test
    public void aLinkToAnotherSiteIsNotLoadedInTheBrowserPageThatCarriesTheBridges() {
        // the page's address is its config ("{}"), which names no site, so any link is another site's
        WebBrowserActivity browser = Robolectric.buildActivity(WebBrowserActivity.class, with(WebBrowserActivity.class, "{}")).setup().get();
        WebView view = browser.getWebViewForJs();
        // Records the address loaded at startup so the later check can tell whether the override
        // call caused a new load.
        String loaded = shadowOf(view).getLastLoadedUrl();

        // Calls the installed WebViewClient directly, as the WebView would for a link; afterwards
        // the last loaded address must still be the startup one.
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "https://other.example/offer");
        assertEquals(loaded, shadowOf(view).getLastLoadedUrl());
    }

    @Test
    public void aPageThatInterceptsBackTakesOnlyTheBackKey() {
        WebBrowserActivity browser = Robolectric.buildActivity(WebBrowserActivity.class,
                with(WebBrowserActivity.class, "{\"buttonInfo\":{\"hasInterceptBackBtn\":true}}")).setup().get();
        // Even with hasInterceptBackBtn set, a key other than back must come back unhandled
        // (false), so volume keys still reach the system.
        KeyEvent volume = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP);
        assertFalse(browser.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, volume));
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // Back is consumed (true), and the page stays open instead of finishing.
        assertTrue(browser.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertFalse(browser.isFinishing());
    }

    @Test
    public void aBrowserPageRecreatedWithASavedStateStaysOpen() {
        // AdManager2 is initialised with a default-built config before the screen is created and
        // then recreated from saved state.
        AdManager2.getInstance().init(RuntimeEnvironment.getApplication(), new AdConfig2.AdConfigBuilder().build());
        WebBrowserActivity browser = Robolectric.buildActivity(WebBrowserActivity.class, with(WebBrowserActivity.class, "{}"))
                .setup().recreate().get();
        assertFalse(browser.isFinishing());
        assertNotNull(browser.getWebViewForJs());
    }

    @Test
    public void anExternalPageRecreatedWithASavedStateLoadsItsAddressAgain() {
        // recreate destroys the activity and builds a new one from its saved state; the new
        // WebView must load "{}" again as its address.
        ExternalWebActivity external = Robolectric.buildActivity(ExternalWebActivity.class, with(ExternalWebActivity.class, "{}"))
                .setup().recreate().get();
        WebView page = external.findViewById(R.id.tbsWebview);
        assertEquals("{}", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void browserParamsWithoutAStatusBarColourLeaveTheNextParcelledValueIntact() {
        Parcel parcel = Parcel.obtain();
        // No status bar colour is set on the builder. The string written right after must read
        // back unchanged, which holds only if BrowserParams reads exactly as many values as it
        // wrote.
        parcel.writeParcelable(new BrowserParams.Builder().url("http://127.0.0.1/page").title("Page").build(), 0);
        parcel.writeString("next");
        parcel.setDataPosition(0);
        BrowserParams params = parcel.readParcelable(BrowserParams.class.getClassLoader());
        assertEquals("http://127.0.0.1/page", params.getUrl());
        assertEquals("next", parcel.readString());
        parcel.recycle();
    }

    @Test
    public void announcementReopensItselfOverOtherScreens() {
        AnnouncementActivity notice = Robolectric.buildActivity(AnnouncementActivity.class,
                with(AnnouncementActivity.class, "http://127.0.0.1/notice")).setup().get();
        // Only create runs on the second activity; by then the notice must have started a fresh
        // AnnouncementActivity intent.
        Robolectric.buildActivity(FragmentActivity.class).create();
        Intent again = shadowOf(notice).getNextStartedActivity();
        assertEquals(AnnouncementActivity.class.getName(), again.getComponent().getClassName());
    }
}
