/*
 * Checks that the app's ad views load an ad into themselves once they have a code. FeedView gets
 * its code from loadFeed and BannerAdView from its XML attributes, and each must report show. A
 * NativeFeedAdView built on the application context instead of an activity must stay silent across
 * two loadAd calls. Each test starts from the shared test config and a fresh FragmentActivity.
 */
package app.ads.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static server.TestSupport.until;

import android.app.Activity;
import android.util.AttributeSet;

import androidx.fragment.app.FragmentActivity;

import com.drama.lovebrush.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.ads2.AdCallbacks;
import app.core2.AdTestConfig;

/**
 * The ad views: the feed slot and the auto-refresh banner load their ad into themselves through
 * the app's AdService.
 */
@RunWith(RobolectricTestRunner.class)
public class AdViewsTest {

    private Activity activity;
    /**
     * Shared by each test's listeners; JUnit creates a new instance for every test, so the list
     * always starts empty.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        AdTestConfig.load();
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @Test
    public void feedViewShowsTheFeedAdOfItsCode() {
        FeedView feed = new FeedView(activity);
        // The view is set as the activity's content before loading, so it is attached when the ad
        // renders into it.
        activity.setContentView(feed);
        feed.setListener(new AdCallbacks.InterstitialCallback() {
            @Override public void onError(int code, String msg) { events.add("error"); }
            @Override public void onAdShow() { events.add("show"); }
            @Override public void onAdClicked() { }
        });
        feed.loadFeed("feed_pos");
        // Waits for the first callback of either kind, then requires it to be show rather than
        // error; the view must also have gained a child.
        assertTrue(until(() -> !events.isEmpty()));
        assertEquals("show", events.get(0));
        assertTrue(feed.getChildCount() > 0);
    }

    @Test
    public void bannerViewLoadsItsCodeFromItsAttributes() {
        // Built as an XML tag's attributes would be; the constructor reads the code and the
        // ignore-app-open flag, so load() takes no code argument.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.pub_banner_ad_code, "banner_pos")
                .addAttribute(R.attr.pub_banner_ad_ignore_app_open, "true")
                .build();
        BannerAdView banner = new BannerAdView(activity, attrs);
        activity.setContentView(banner);
        banner.setListener(new AdCallbacks.DrawCallback() {
            @Override public void onError(int code, String msg) { events.add("error"); }
            @Override public void onAdShow() { events.add("show"); }
            @Override public void onAdClose() { }
            @Override public void onAdClicked() { }
            @Override public void onDrawDismiss() { }
        });
        banner.load();
        assertTrue(until(() -> !events.isEmpty()));
        assertEquals("show", events.get(0));
    }

    @Test
    public void nativeFeedViewOutsideAnActivityDoesNotTakeItsNextLoadForOneInFlight() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.pub_native_ad_layout_id, "@layout/pub_newcomer_4_layout_native_feed")
                .addAttribute(R.attr.pub_native_ad_auto_load, "false")
                .addAttribute(R.attr.pub_native_ad_ignore_app_open, "true")
                .build();
        // Built on the application context, not an activity; with auto load off, only the two
        // explicit calls below try to load.
        NativeFeedAdView feed = new NativeFeedAdView(activity.getApplication(), attrs);
        feed.setListener(new AdCallbacks.BannerCallback() {
            @Override public void onError(int code, String msg) { events.add("error " + code); }
        });
        feed.loadAd(0, 0);
        // The second call checks that the first left no request marked in flight; the listener
        // must record no error from either call.
        feed.loadAd(0, 0);
        // without an activity nothing is requested, and nothing stays in flight
        assertTrue(events.isEmpty());
    }
}
