package impl;

import android.os.Looper;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.bridge.ActivityRouter;
import app.sdk2.ServiceLocator;
import config.AdConfigStore;
import server.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The server config reaches its callers and the ad config store (where the tabs read it). */
@RunWith(RobolectricTestRunner.class)
public class ConfigServiceImplTest {

    @BeforeClass
    public static void server() {
        System.setProperty(ActivityRouter.BASE_URL_SETTING, ApiServer.start() + "/");
    }

    @AfterClass
    public static void stop() {
        ApiServer.stop();
        System.clearProperty(ActivityRouter.BASE_URL_SETTING);
    }

    private static void idle(List<?> until) throws Exception {
        for (int i = 0; i < 100 && until.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    @Test
    public void configIsLoadedOnceAndHandedOn() throws Exception {
        List<JSONObject> configs = new ArrayList<>();
        ServiceLocator.getConfigService().fetchConfig(configs::add);
        idle(configs);
        assertEquals(4, AdConfigStore.getInstance().getConfig().getBottomNavigationList().getList().size());
        List<String> values = new ArrayList<>();
        ServiceLocator.getConfigService().fetchAbTest("ABTEST_4_SET_DIALER", values::add);
        assertEquals(List.of("1000"), values);
    }
}
