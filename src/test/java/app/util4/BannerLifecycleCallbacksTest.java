/*
 * Drives BannerLifecycleCallbacks against real activity lifecycles, calling attach() before any ad
 * activity is created. tipOf finds the banner by scanning the direct children of an activity's
 * decor view. One test follows a single screen through creation, show() and detach(). The other
 * opens two screens, closes the earlier one and checks that the later one keeps its banner.
 */
package app.util4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.example.app.module.widget.BannerView;
import com.kwad.sdk.api.proxy.app.BaseFragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Reward-video tip: once attached, the next ad screen gets the tip banner, shown on show() and
 * taken off on detach().
 */
@RunWith(RobolectricTestRunner.class)
public class BannerLifecycleCallbacksTest {

    /**
     * Returns the first BannerView among the decor view's direct children, or null; a banner
     * nested deeper would not be found.
     */
    private static BannerView tipOf(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i) instanceof BannerView) {
                return (BannerView) decor.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void tipBannerFollowsTheAdScreen() {
        // The activity is only built here, not set up, so it is created after attach() has
        // registered the callbacks.
        ActivityController<BaseFragmentActivity> host = Robolectric.buildActivity(BaseFragmentActivity.class);
        BannerLifecycleCallbacks tip = new BannerLifecycleCallbacks(RuntimeEnvironment.getApplication());
        tip.attach();
        Activity ad = host.setup().get();
        BannerView banner = tipOf(ad);
        assertNotNull(banner);
        tip.show();
        assertEquals(View.VISIBLE, banner.getVisibility());
        // After detach() the banner must be gone from the decor view, not merely hidden.
        tip.detach();
        assertNull(tipOf(ad));
    }

    @Test
    public void anEarlierAdScreenClosingLeavesTheTipOnTheNewerOne() {
        BannerLifecycleCallbacks tip = new BannerLifecycleCallbacks(RuntimeEnvironment.getApplication());
        tip.attach();
        ActivityController<BaseFragmentActivity> first = Robolectric.buildActivity(BaseFragmentActivity.class).setup();
        Activity second = Robolectric.buildActivity(BaseFragmentActivity.class).setup().get();
        // The first screen is destroyed while the second is still alive, and its teardown must not
        // take the banner off the newer screen.
        first.pause().stop().destroy();
        assertNotNull(tipOf(second));
    }
}
