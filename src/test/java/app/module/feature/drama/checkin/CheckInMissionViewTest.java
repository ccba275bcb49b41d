/*
 * Robolectric test of CheckInMissionView against a test server started once for the class. It
 * waits for the seven day cells to fill. After it reports the window as visible, it polls for the
 * started intent and checks that it opens DaySignRewardActivity with 88 coins and that the first
 * day's coin label is hidden.
 */
package app.module.feature.drama.checkin;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.drama.mission.daily.ui.DaySignRewardActivity;
import server.TestSupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static server.TestSupport.until;

/** The strip shows the server's seven days and claims today's reward once it is on screen. */
@RunWith(RobolectricTestRunner.class)
public class CheckInMissionViewTest {

    @BeforeClass
    public static void server() {
        TestSupport.startServer();
    }

    @AfterClass
    public static void stop() {
        TestSupport.stopServer();
    }

    @Test
    public void showsSevenDaysAndClaimsToday() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CheckInMissionView view = new CheckInMissionView(activity);
        activity.setContentView(view);
        LinearLayout days = view.findViewById(com.drama.lovebrush.R.id.ll_container);
        // The day cells are filled after a server reply, so the test polls until the container has
        // children.
        until(() -> days.getChildCount() > 0);
        assertEquals(7, days.getChildCount());
        // The claim starts only once the window reports visible, not when the days load.
        view.dispatchWindowVisibilityChanged(View.VISIBLE);  // the window shows
        Intent[] started = new Intent[1];
        // The one-element array keeps the intent that the polling lambda found.
        until(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        Intent reward = started[0];
        assertNotNull("today's claim opened nothing", reward);
        assertEquals(DaySignRewardActivity.class.getName(), reward.getComponent().getClassName());
        assertEquals(88, reward.getIntExtra("rewardCoin", 0));
        // After the claim, the first day's coin label is hidden.
        assertEquals(View.GONE, days.getChildAt(0).findViewById(com.drama.lovebrush.R.id.tv_coin).getVisibility());
    }
}
