/*
 * Checks the ringtone store fragment in a plain AppCompatActivity. Its WebView exposes a
 * RingtoneBridge as the "KuYinExt" JavaScript interface, and a setRing call on it ends in an
 * intent for RingtoneDownloadActivity that carries the url and name extras. A second test calls
 * WriteSettingsCallback.onGranted on a bridge built around a fresh fragment and looks for the same
 * intent on the application. A third test shows that the page's WebViewClient keeps links under
 * the configured base URL inside the WebView and sends links to other hosts to an ACTION_VIEW
 * intent.
 */
package app.ringtone.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static server.TestSupport.until;

import android.Manifest;
import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.test.core.app.ApplicationProvider;

import com.drama.lovebrush.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.ringtone.RingtoneBridge;
import app.ringtone.WriteSettingsCallback;
import app.util4.UrlUtil;

/**
 * The H5 ringtone store: the page's setRing call downloads the chosen ringtone.
 */
@RunWith(RobolectricTestRunner.class)
public class RingtoneListFragmentTest {

    @Test
    public void storePageSetRingOpensTheDownloadOfThatRingtone() throws Exception {
        // The permissions are granted before the page exists, so any check of them during setRing
        // finds them held and no prompt is raised.
        shadowOf((android.app.Application) ApplicationProvider.getApplicationContext()).grantPermissions(
                Manifest.permission.WRITE_SETTINGS, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO);
        AppCompatActivity activity = storeActivity();
        WebView page = activity.findViewById(R.id.webview);
        // The bridge is taken from the WebView shadow by the name the page's script uses, so
        // calling it here acts like the page's own setRing call.
        RingtoneBridge bridge = (RingtoneBridge) shadowOf(page).getJavascriptInterface("KuYinExt");
        // A non-null last URL shows that the fragment had loaded its page before the bridge is
        // used.
        assertNotNull(shadowOf(page).getLastLoadedUrl());

        bridge.setRing("k1", "spring", "https://ring.test/spring.aac");
        Intent[] started = new Intent[1];
        // The download intent may be started later, so until polls for it; the one-element array
        // lets the lambda hand the intent out, because a lambda can only capture effectively final
        // locals.
        until(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        Intent download = started[0];

        assertEquals(RingtoneDownloadActivity.class.getName(), download.getComponent().getClassName());
        assertEquals("https://ring.test/spring.aac", download.getStringExtra("url"));
        assertEquals("spring", download.getStringExtra("name"));
    }

    @Test
    public void grantAfterTheStoreActivityIsGoneStillOpensTheDownload() throws Exception {
        android.app.Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO);
        // a bridge whose activity reference is empty, as once the store's activity has been collected
        RingtoneBridge bridge = new RingtoneBridge(RingtoneListFragment.newInstance());

        new WriteSettingsCallback(bridge, "spring", "https://ring.test/spring.aac").onGranted();
        Intent[] started = new Intent[1];
        // The intent is looked for on the application rather than on an activity, because this
        // bridge has no activity to start it from.
        until(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);

        assertEquals(RingtoneDownloadActivity.class.getName(), started[0].getComponent().getClassName());
        assertEquals("https://ring.test/spring.aac", started[0].getStringExtra("url"));
    }

    @Test
    public void storeLinksStayInThePageAndOtherSitesOpenInTheBrowser() throws Exception {
        // the store page served by the app server (the stand-in's plain http address)
        System.setProperty(UrlUtil.BASE_URL_SETTING, "http://127.0.0.1:8080/");
        try {
            AppCompatActivity activity = storeActivity();
            WebView page = activity.findViewById(R.id.webview);
            WebViewClient client = shadowOf(page).getWebViewClient();

            // A URL under the base address is loaded into the same WebView and starts no activity.
            client.shouldOverrideUrlLoading(page, "http://127.0.0.1:8080/friend/ring/42");
            assertEquals("http://127.0.0.1:8080/friend/ring/42", shadowOf(page).getLastLoadedUrl());
            assertNull(shadowOf(activity).getNextStartedActivity());

            // For another host the last loaded URL stays the store link from the step above, and
            // an ACTION_VIEW intent for the new URL is started instead.
            client.shouldOverrideUrlLoading(page, "https://other.example/offer");
            assertEquals("http://127.0.0.1:8080/friend/ring/42", shadowOf(page).getLastLoadedUrl());
            Intent browser = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, browser.getAction());
            assertEquals("https://other.example/offer", browser.getDataString());
        } finally {
            // The property is cleared in finally so the base-URL setting cannot leak into later
            // tests in the same JVM.
            System.clearProperty(UrlUtil.BASE_URL_SETTING);
        }
    }

    /** An activity showing the ringtone store page. */
    private static AppCompatActivity storeActivity() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is applied before setup creates the activity, since a theme set after onCreate
        // would not style the views inflated there.
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        // commitNow adds the fragment synchronously, so its WebView exists when storeActivity
        // returns; with a plain commit, findViewById could still return null.
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, RingtoneListFragment.newInstance()).commitNow();
        return activity;
    }
}
