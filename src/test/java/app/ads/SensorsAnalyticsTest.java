package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.TestSupport.until;

import android.Manifest;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.stream.Collectors;

import app.core.BaseApplication;
import client.main.module.application.ManifestProvidersShadow;
import drama.history.DramaFollowListActivity;
import drama.history.DramaHistoryActivity;
import server.AdRoutes;
import server.TestSupport;

/**
 * The app's statistics go through the SensorsData SDK, started with the app, to the app server: two
 * screens' events arrive with their properties.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ManifestProvidersShadow.class)
public class SensorsAnalyticsTest {

    @BeforeClass
    public static void server() {
        TestSupport.startServer();
    }

    @AfterClass
    public static void stop() {
        TestSupport.stopServer();
    }

    @Test
    public void screensStatisticsReachTheServer() throws Exception {
        // a normal permission of the manifest, which a device grants at install (Robolectric does not)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE);
        // the splash's end sets up the watch-history store that the two screens list
        BaseApplication.instance.handleSplashExit(true);
        Robolectric.buildActivity(DramaFollowListActivity.class).setup();
        Robolectric.buildActivity(DramaHistoryActivity.class).setup();
        // the SDK uploads on its own interval; the test asks for it now
        SensorsDataAPI.sharedInstance().flush();
        assertTrue(until(() -> received().size() >= 2));
        List<JSONObject> events = received();
        assertEquals("navigation_function", events.get(0).getString("event"));
        assertEquals("追剧", events.get(0).getJSONObject("properties").getString("function"));
        assertEquals("navigation_function", events.get(1).getString("event"));
        assertEquals("观看历史", events.get(1).getJSONObject("properties").getString("function"));
    }

    /** The events the stand-in received from this run's app (its anonymous id; earlier runs had others). */
    private static List<JSONObject> received() {
        String id = SensorsDataAPI.sharedInstance().getDistinctId();
        return AdRoutes.analytics().stream().filter(event -> id.equals(event.optString("distinct_id")))
                .collect(Collectors.toList());
    }
}
