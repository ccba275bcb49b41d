/*
 * Calls the LoginService from ServiceLocator in its sign-in modes and checks that each one fails
 * with an answer the caller can read. In the first test, the two login calls and
 * authorizeWithParams all answer before they return, since no wait comes before the assertions.
 * The number sign-in starts the test server first and is the only call that is awaited.
 */
package app.adsource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static server.TestSupport.until;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.sdk2.LoginService;
import app.sdk2.ServiceLocator;
import authorize.AuthParamKeys;
import server.TestSupport;

/**
 * The app's LoginService (registered at start): sign-in through a partner app, which is not installed
 * here, and the number sign-in, whose number can't be read here.
 */
@RunWith(RobolectricTestRunner.class)
public class OneKeyAuthManagerTest {

    @Test
    public void signInWithoutThePartnerAppFails() {
        Activity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LoginService login = ServiceLocator.getAuthConfig();
        List<Boolean> results = new ArrayList<>();
        // Neither call is awaited: both answers must be in the list as soon as the calls return,
        // and both must be false.
        login.login(activity, null, (ok, msg) -> results.add(ok));
        login.loginByType(activity, 1, (ok, msg) -> results.add(ok));
        assertEquals(2, results.size());
        assertFalse(results.get(0));
        assertFalse(results.get(1));

        List<String> codes = new ArrayList<>();
        // Unlike login, this callback carries a code, and the first code must be
        // CODE_NOT_INSTALLED.
        login.authorizeWithParams(activity, "auth", null, null, (ok, code, msg) -> codes.add(code));
        assertEquals(AuthParamKeys.CODE_NOT_INSTALLED, codes.get(0));
    }

    @Test
    public void numberSignInAnswersThatNoNumberCouldBeRead() {
        // the session and the token check come from the app's server
        TestSupport.startServer();
        Activity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<Boolean> results = new ArrayList<>();
        // Type 2 answers asynchronously, so the test waits for it, then requires exactly one
        // answer, false.
        ServiceLocator.getAuthConfig().loginByType(activity, 2, (ok, msg) -> results.add(ok));
        assertTrue(until(() -> !results.isEmpty()));
        assertEquals(List.of(false), results);
    }
}
