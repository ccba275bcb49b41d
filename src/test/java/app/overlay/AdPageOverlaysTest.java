/*
 * Robolectric tests of AdWebBridge's overlays, added over an activity's content. A loading tip
 * adds a second child to android.R.id.content and is removed by hideLoading or after its timeout.
 * A fail result shows a StatusProgressBar in LoadFail. The bridge gets a host whose methods all do
 * nothing except return the activity.
 */
package app.overlay;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import ad.jsbridge.AdWebBridge;
import host.AdHost;
import vendor.sdk.app.AppResources;
import vendor.sdk.app.ui.widget.progress.StatusProgressBar;

/** An ad web page asks its bridge for a loading tip and a result bar over the screen. */
@RunWith(RobolectricTestRunner.class)
public class AdPageOverlaysTest {

    @Test
    public void thePagesLoadingTipComesAndGoesAndAFailedResultShowsOnTheBar() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setContentView(new FrameLayout(activity));
        // Assigning to the field keeps the host reachable for as long as the test runs.
        AdWebBridge bridge = new AdWebBridge(host = hostOf(activity));
        ViewGroup content = activity.findViewById(android.R.id.content);

        bridge.showLoading("加载中", "#000000");
        shadowOf(Looper.getMainLooper()).idle();
        // Two children: the test's FrameLayout and the tip overlay.
        assertEquals(2, content.getChildCount());
        assertEquals("加载中", ((TextView) content.getChildAt(1).findViewById(AppResources.id.tip)).getText());
        bridge.hideLoading();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, content.getChildCount());

        bridge.showToastWithType(BaseView.STATE_FAIL, "");
        // The 300 ms lets the posted result bar appear before its status is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        StatusProgressBar bar = content.getChildAt(1).findViewById(AppResources.id.progress);
        assertEquals(StatusProgressBar.Status.LoadFail, bar.getStatus());
    }

    @Test
    public void aLoadingTipShownAgainKeepsItsOwnSixSeconds() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setContentView(new FrameLayout(activity));
        AdWebBridge bridge = new AdWebBridge(host = hostOf(activity));
        ViewGroup content = activity.findViewById(android.R.id.content);

        // The first tip would end at 6 s. The second, shown at 4 s, would end at 10 s. So at 7 s
        // the tip is still there, and at 11 s it is gone.
        bridge.showLoading("加载中", "#000000");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        bridge.showLoading("仍在加载", "#000000");
        // past the first tip's 6 seconds, within the second's
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(2, content.getChildCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(1, content.getChildCount());
    }

    /** The bridge holds its host weakly; the page keeps it alive. */
    private AdHost host;

    /**
     * Every callback does nothing, so only getHostActivity matters to the bridge.
     */
    private static AdHost hostOf(Activity activity) {
        return new AdHost() {
            @Override public Activity getHostActivity() { return activity; }
            @Override public void onRewardResult(String message, String lastMessage) { }
            @Override public void setPageConfig(String configJson) { }
            @Override public void handleNativeMessage(int type, String data) { }
            @Override public void onReady() { }
            @Override public void close() { }
            @Override public void onCaptchaDone(boolean success, String result) { }
        };
    }
}
