package app.module.feature.drama.checkin;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.bridge.ActivityRouter;
import app.drama.mission.daily.ui.DaySignRewardActivity;
import server.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The strip shows the server's seven days and claims today's reward once it is on screen. */
@RunWith(RobolectricTestRunner.class)
public class CheckInMissionViewTest {

    @BeforeClass
    public static void server() {
        System.setProperty(ActivityRouter.BASE_URL_SETTING, ApiServer.start() + "/");
    }

    @AfterClass
    public static void stop() {
        ApiServer.stop();
        System.clearProperty(ActivityRouter.BASE_URL_SETTING);
    }

    @Test
    public void showsSevenDaysAndClaimsToday() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CheckInMissionView view = new CheckInMissionView(activity);
        activity.setContentView(view);
        LinearLayout days = view.findViewById(com.drama.lovebrush.R.id.ll_container);
        for (int i = 0; i < 200 && days.getChildCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertEquals(7, days.getChildCount());
        view.dispatchWindowVisibilityChanged(View.VISIBLE);  // the window shows
        Intent reward = null;
        for (int i = 0; i < 200 && reward == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            reward = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull("today's claim opened nothing", reward);
        assertEquals(DaySignRewardActivity.class.getName(), reward.getComponent().getClassName());
        assertEquals(88, reward.getIntExtra("rewardCoin", 0));
        assertEquals(View.GONE, days.getChildAt(0).findViewById(com.drama.lovebrush.R.id.tv_coin).getVisibility());
    }
}
