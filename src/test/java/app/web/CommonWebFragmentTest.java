/*
 * Checks the web tab that WebFragmentModule builds from a module config. webTab initialises the
 * module with a config parsed by Gson, creates the fragment and commits it synchronously, so each
 * test gets a fragment with a view. The tests cover the WebView's text zoom and the fragment's
 * visible flag across a hide, the WebViewClient refusing a link to another site, and local
 * broadcasts no longer reaching the page once the fragment is removed.
 */
package app.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.video.module.WebFragmentModule;
import vch.qqf.common.dto.QfqModuleConfig;

@RunWith(RobolectricTestRunner.class)
public class CommonWebFragmentTest {

    /** The web tab of a module config, shown in the activity. */
    private static CommonWebFragment webTab(FragmentActivity activity) {
        WebFragmentModule module = new WebFragmentModule();
        // the tab's URL as the hidden argument keys leave it: the same text is the page config
        module.init(activity, new Gson().fromJson("{\"name\":\"web\",\"url\":\"{}\"}", QfqModuleConfig.class));
        Fragment fragment = module.createFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The cast fails the test unless the module's fragment is a CommonWebFragment.
        return (CommonWebFragment) fragment;
    }

    @Test
    public void aWebTabShowsItsPageAndFollowsItsVisibility() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CommonWebFragment web = webTab(activity);
        // A text zoom of 100 keeps the page at its own size whatever the system font scale.
        assertEquals(100, web.getTbsWebView().getSettings().getTextZoom());
        assertTrue(web.visible);
        // Hiding the fragment in a transaction must clear the visible flag, which the test reads
        // directly.
        activity.getSupportFragmentManager().beginTransaction().hide(web).commitNow();
        assertFalse(web.visible);
    }

    @Test
    public void aLinkToAnotherSiteIsNotLoadedInTheWebTab() {
        // the tab's URL is its page config ("{}"), which names no site, so any link is another site's
        WebView view = (WebView) webTab(Robolectric.buildActivity(FragmentActivity.class).setup().get()).getTbsWebView().getView();
        // This is the URL loaded when the tab opened, kept as the baseline for the check below.
        String loaded = shadowOf(view).getLastLoadedUrl();

        // The client is called directly, as a page navigation would call it, and the last loaded
        // URL must stay at the baseline.
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "https://other.example/offer");
        assertEquals(loaded, shadowOf(view).getLastLoadedUrl());
    }

    @Test
    public void aClosedWebTabNoLongerTakesThePagesBroadcasts() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CommonWebFragment web = webTab(activity);
        WebView view = (WebView) web.getTbsWebView().getView();
        // the download and share actions are hidden strings (""), as is this one
        LocalBroadcastManager.getInstance(activity).sendBroadcastSync(new Intent(""));
        // Records whatever script the first broadcast made the page run, so the later broadcast
        // can be compared against it.
        String open = shadowOf(view).getLastEvaluatedJavascript();

        // After the fragment is removed, the second broadcast, told apart by its extra, must leave
        // the last evaluated script unchanged.
        activity.getSupportFragmentManager().beginTransaction().remove(web).commitNow();
        LocalBroadcastManager.getInstance(activity).sendBroadcastSync(new Intent("").putExtra("after", "close"));
        assertEquals(open, shadowOf(view).getLastEvaluatedJavascript());
    }
}
