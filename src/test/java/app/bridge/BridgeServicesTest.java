/*
 * Calls the services that the Application registers with ServiceLocator and AdBridge, in the way
 * the app's screens call them. The router test checks which activity openUrl starts for a
 * red-packet group page path. The user test signs in against the local test server through
 * AppSettings before it reads the profile. The video test loads the test ad config and then polls
 * the reward loader's record that the bridge's ad call should fill.
 */
package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.TestSupport.until;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ads.AdBridge;
import app.ads7.AdSdk;
import app.core.BaseApplication;
import app.core2.AdTestConfig;
import app.redpacket2.SpeedupRedpacketActivity;
import app.sdk.core.settings.AppSettings;
import app.sdk2.ServiceLocator;
import app.user2.UserProfile;
import request.RequestBuilder;
import server.TestSupport;

/** The bridge services that the Application registers, called as the app's screens call them. */
@RunWith(RobolectricTestRunner.class)
public class BridgeServicesTest {

    @Test
    public void routerOpensAPageInTheAppsWebActivity() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // as the drama toolbar opens the red-packet group page
        ServiceLocator.getUrlService().openUrl(host, new RequestBuilder().url("http://127.0.0.1/luckygroup/chat/list2"));
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(SpeedupRedpacketActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void userServiceGivesTheSignedInMember() {
        TestSupport.startServer();
        // Asks the test server for the user, then waits until AppSettings reports the session as
        // signed in.
        AppSettings.getInstance().refreshUser(BaseApplication.instance);
        until(() -> AppSettings.getInstance().isLoggedIn());
        UserProfile user = ServiceLocator.getUserService().getUserInfo();
        // The nickname is passed as the assertion message, so a failure prints the name that was
        // actually received.
        assertTrue(user.nickname, user.nickname.startsWith("User "));
        assertTrue(user.memberId.startsWith("u"));
        assertTrue(ServiceLocator.getUserService().isLoggedIn());
    }

    @Test
    public void videoCacheLoadsTheRewardVideoOfAPlace() {
        TestSupport.startServer();
        AdTestConfig.load();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // the web pages' ad call: a reward place goes to the registered video cache
        AdBridge.showAd(host, true, "reward_pos", false);
        // The load succeeds asynchronously; the reward loader for the same host then holds a
        // successful record for the place.
        assertTrue(until(() -> AdSdk.getProvider().getRewardLoader(host).getRecord(4, "reward_pos").isSuccess()));
    }
}
