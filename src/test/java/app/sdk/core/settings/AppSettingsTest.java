/*
 * Routes the test server's login endpoint to a status-500 reply and registers a login listener
 * that records each state code. It then calls refreshUser(null) and waits until the last recorded
 * state is no longer STATE_LOGGING_IN. It expects STATE_FAILED and a user who is not logged in.
 */
package app.sdk.core.settings;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import server.ApiServer;
import server.TestSupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static server.TestSupport.until;

/** Sign-in: a refused sign-in ends its listeners' "logging in" as failed and leaves the user out. */
@RunWith(RobolectricTestRunner.class)
public class AppSettingsTest {

    @BeforeClass
    public static void server() {
        // One server is shared by the whole class; it is started before any test and stopped after
        // all of them.
        TestSupport.startServer();
    }

    @AfterClass
    public static void stop() {
        TestSupport.stopServer();
    }

    @Test
    public void refusedSignInFails() {
        ApiServer.route("/application/login", request -> new JSONObject().put("status", 500).put("msg", "down"));
        List<Integer> states = new ArrayList<>();
        AppSettings.getInstance().addLoginListener(states::add);
        AppSettings.getInstance().refreshUser(null);
        // The last state is the one checked, because the listener may first hear STATE_LOGGING_IN.
        // The Integer is unboxed against the int constant, so values are compared, not references.
        until(() -> states.get(states.size() - 1) != AppSettings.STATE_LOGGING_IN);
        assertEquals(AppSettings.STATE_FAILED, (int) states.get(states.size() - 1));
        assertFalse(AppSettings.getInstance().isLoggedIn());
    }
}
