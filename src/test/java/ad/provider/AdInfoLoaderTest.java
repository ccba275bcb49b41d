/*
 * Robolectric test of AdInfoLoader.loadViewAdInfo, which is given a container whose first child is
 * the ad view. The second text view is GONE, so only the visible title appears in texts.
 */
package ad.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.Map;

/** The ad info collector: what an ad view shows, taken from its window's first child. */
@RunWith(RobolectricTestRunner.class)
public class AdInfoLoaderTest {

    @Test
    public void collectsTheVisibleTextsOfTheAdView() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout window = new FrameLayout(activity);
        FrameLayout ad = new FrameLayout(activity);
        TextView title = new TextView(activity);
        title.setText("Ad title");
        TextView hidden = new TextView(activity);
        hidden.setText("hidden");
        hidden.setVisibility(TextView.GONE);
        ad.addView(title);
        ad.addView(hidden);
        window.addView(ad);
        // The ad is wrapped in an outer layout because the loader reads the first child of its
        // argument, not the argument itself.
        Map<String, Object> info = AdInfoLoader.loadViewAdInfo(window, "");
        assertEquals(Collections.singletonList("Ad title"), info.get("texts"));
        // An empty container has no first child, so the loader answers null instead of a map.
        assertNull(AdInfoLoader.loadViewAdInfo(new FrameLayout(activity), ""));
    }
}
