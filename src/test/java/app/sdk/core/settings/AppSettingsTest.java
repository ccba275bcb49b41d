package app.sdk.core.settings;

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
import server.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Sign-in: its listeners hear "logging in" then the outcome; a refused sign-in leaves the user out. */
@RunWith(RobolectricTestRunner.class)
public class AppSettingsTest {

    @BeforeClass
    public static void server() {
        System.setProperty(ActivityRouter.BASE_URL_SETTING, ApiServer.start() + "/");
    }

    @AfterClass
    public static void stop() {
        ApiServer.stop();
        System.clearProperty(ActivityRouter.BASE_URL_SETTING);
    }

    private static List<Integer> signIn() throws Exception {
        List<Integer> states = new ArrayList<>();
        AppSettings.getInstance().addLoginListener(states::add);
        AppSettings.getInstance().refreshUser(null);
        for (int i = 0; i < 100 && states.get(states.size() - 1) == AppSettings.STATE_LOGGING_IN; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        return states;
    }

    @Test
    public void signInGivesAnAccount() throws Exception {
        List<Integer> states = signIn();
        assertEquals(AppSettings.STATE_LOGGED_IN, (int) states.get(states.size() - 1));
        assertEquals(AppSettings.STATE_LOGGING_IN, (int) states.get(states.size() - 2));
        assertEquals("u1", AppSettings.getInstance().getUserInfo().getId());
    }

    @Test
    public void refusedSignInFails() throws Exception {
        ApiServer.route("/application/login", request -> new JSONObject().put("status", 500).put("msg", "down"));
        List<Integer> states = signIn();
        assertEquals(AppSettings.STATE_FAILED, (int) states.get(states.size() - 1));
        assertFalse(AppSettings.getInstance().isLoggedIn());
    }
}
