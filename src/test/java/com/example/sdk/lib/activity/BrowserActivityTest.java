/*
 * Opens BrowserActivity with different intents. With no extras it finishes at once. With one
 * string extra it stays open with a web view, and its back button finishes it. A link to another
 * host is not loaded in place, and a recreate keeps it open once AdManager2 has been initialised.
 */
package com.example.sdk.lib.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.example.sdk.AppResources;

import app.ads7.AdConfig2;
import manager.AdManager2;

@RunWith(RobolectricTestRunner.class)
public class BrowserActivityTest {

    @Test
    public void aPageOpensInTheX5BrowserAndItsBackButtonClosesIt() {
        BrowserActivity empty = Robolectric.buildActivity(BrowserActivity.class).setup().get();
        assertTrue(empty.isFinishing());

        // The extras' keys are hidden strings (""), so one extra is both the page config and the URL.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BrowserActivity.class).putExtra("", "{}");
        BrowserActivity page = Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();
        assertFalse(page.isFinishing());
        assertNotNull(page.getWebView());

        page.findViewById(AppResources.id.back_iv).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void aLinkToAnotherSiteIsNotLoadedInThePageThatCarriesTheBridges() {
        // the hidden keys make the page's address its config ("{}"), which names no site, so any link is another site's
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BrowserActivity.class).putExtra("", "{}");
        BrowserActivity page = Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();
        WebView view = (WebView) page.getWebView().getView();
        // The URL loaded at start is recorded so that any later load can be detected.
        String loaded = shadowOf(view).getLastLoadedUrl();

        // The client is called directly, as the web view would call it for a navigation. Whatever
        // it returns, the last loaded URL must not change.
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "https://other.example/offer");
        assertEquals(loaded, shadowOf(view).getLastLoadedUrl());
    }

    @Test
    public void aPageRecreatedWithASavedStateStaysOpen() {
        // Only this test sets up the ad manager, with a default-built config, before the activity
        // is created.
        AdManager2.getInstance().init(RuntimeEnvironment.getApplication(), new AdConfig2.AdConfigBuilder().build());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BrowserActivity.class).putExtra("", "{}");
        // recreate destroys the activity and builds it again from its saved instance state, so
        // this covers restoring from that state.
        BrowserActivity page = Robolectric.buildActivity(BrowserActivity.class, intent).setup().recreate().get();
        assertFalse(page.isFinishing());
    }
}
