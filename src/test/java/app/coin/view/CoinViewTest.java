/*
 * Checks that a CoinView removed from its parent is not kept alive by the config service once the
 * config is delivered again. The test attaches the badge, detaches it, and registers its own
 * listener with the config service. It then refreshes AppConfigManager and waits for two
 * deliveries to that listener before dropping its last reference to the badge.
 * TestSupport.collected must then report the badge as collected.
 */
package app.coin.view;

import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.ref.WeakReference;

import app.sdk2.ServiceLocator;
import config.AppConfigManager;
import server.TestSupport;

/** The detail players' coin badge: it follows the config's wallet switch while it is on a screen. */
@RunWith(RobolectricTestRunner.class)
public class CoinViewTest {

    @BeforeClass
    public static void server() {
        // The server is started once for the whole class, because the config refresh asks it for
        // the app config.
        TestSupport.startServer();
    }

    @Test
    public void aRemovedBadgeIsLetGoEvenWhenTheConfigComesAgain() throws Exception {
        TestSupport.awaitAppConfig();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        CoinView badge = new CoinView(activity);
        root.addView(badge);
        // The badge is attached and then removed, so any hold it placed on the config service
        // while it was on screen should be let go.
        root.removeView(badge);

        int[] heard = {0};
        ServiceLocator.getConfigService().addListener(json -> heard[0]++);
        AppConfigManager.getInstance().refresh();
        // The test's own listener must hear two deliveries, which shows that the refreshed config
        // reached the service's listeners before the badge's reference is checked.
        assertTrue(TestSupport.until(() -> heard[0] == 2));

        WeakReference<CoinView> ref = new WeakReference<>(badge);
        // Clearing the local variable leaves the weak reference as the test's only way to reach
        // the badge, so collected can only succeed if nothing else still holds it.
        badge = null;
        assertTrue(TestSupport.collected(ref));
    }
}
