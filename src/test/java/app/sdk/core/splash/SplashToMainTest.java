/*
 * Runs DefaultSplashActivity against the test server and waits for the next activity it starts. It
 * then checks that the user is logged in and that the intent targets MainActivity with the main
 * type extra. ManifestProvidersShadow is installed for the whole class.
 */
package app.sdk.core.splash;

import android.content.Intent;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.sdk.core.settings.AppSettings;
import client.main.module.application.ManifestProvidersShadow;
import com.client.app.main.activity.MainActivity;
import server.TestSupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.TestSupport.until;

/** The launcher splash signs in with the app server, then hands on to the main screen. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ManifestProvidersShadow.class)
public class SplashToMainTest {

    @BeforeClass
    public static void server() {
        TestSupport.startServer();
    }

    @AfterClass
    public static void stop() {
        TestSupport.stopServer();
    }

    @Test
    public void splashSignsInThenStartsTheMainScreen() throws Exception {
        // setup takes the splash through create, start and resume, which is where it begins
        // signing in.
        Robolectric.buildActivity(DefaultSplashActivity.class).setup();
        Intent[] started = new Intent[1];
        // The application shadow is polled because the next screen is started only after the
        // sign-in reply comes back, not during setup.
        until(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        Intent next = started[0];
        assertTrue(AppSettings.getInstance().isLoggedIn());
        // The message is kept for a clearer failure, even though until has already waited for a
        // non-null intent.
        assertNotNull("the splash started nothing", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The EXTRA_TYPE value tells the main screen that it was opened as the main launch,
        // TYPE_MAIN.
        assertEquals(ExtraManager.TYPE_MAIN, next.getStringExtra(ExtraManager.EXTRA_TYPE));
    }
}
