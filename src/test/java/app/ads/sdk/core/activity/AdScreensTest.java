package app.ads.sdk.core.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static server.TestSupport.until;

import android.content.Intent;
import android.view.ViewGroup;

import com.drama.lovebrush.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core2.AdTestConfig;

/**
 * The ad screens: the page (red-packet) ad and the pop ad show the feed ad of their code; without
 * a code they close. The extra's key is a hidden string (empty).
 */
@RunWith(RobolectricTestRunner.class)
public class AdScreensTest {

    @Before
    public void setUp() {
        AdTestConfig.load();
    }

    private static Intent with(Class<?> screen, String adCode) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("", adCode);
    }

    @Test
    public void pageAdShowsTheFeedAdOfItsCode() {
        PageAdActivity page = Robolectric.buildActivity(PageAdActivity.class, with(PageAdActivity.class, "feed_pos")).setup().get();
        ViewGroup slot = page.findViewById(R.id.adIvLayout);
        // the ad's view takes the place of the placeholder image
        assertTrue(until(() -> slot.findViewById(R.id.adIv) == null && slot.getChildCount() > 0));
        assertFalse(page.isFinishing());
    }

    @Test
    public void popAdShowsTheFeedAdAndClosesWithoutACode() {
        PopAdActivity pop = Robolectric.buildActivity(PopAdActivity.class, with(PopAdActivity.class, "feed_pos")).setup().get();
        ViewGroup container = pop.findViewById(R.id.qfq_pop_ad_container);
        assertTrue(until(() -> container.getChildCount() > 0));

        PopAdActivity none = Robolectric.buildActivity(PopAdActivity.class, with(PopAdActivity.class, "")).setup().get();
        assertTrue(none.isFinishing());
    }
}
