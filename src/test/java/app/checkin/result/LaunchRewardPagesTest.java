package app.checkin.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.TestSupport.until;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;

import app.launch.LaunchAdManager;
import app.modules.newcomer.ResourceIds;
import app.pub.newcomer.dialog.CheckinDialogActivity;
import app.sdk.core.settings.AppSettings;
import app.signin.SignInActivity;
import client.main.module.application.ManifestProvidersShadow;
import com.client.app.main.activity.MainActivity;
import promo.newcomer.app.ui.checkin.CheckInV1Activity;
import server.ApiServer;
import server.TestSupport;

/**
 * The launch reward pages, opened from the main screen's start with the reward the app server hands
 * out. Its path is hidden (empty), so the request reaches the server's root, which this test answers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ManifestProvidersShadow.class)
public class LaunchRewardPagesTest {

    /** The reward the server's root answers: 1 a dialog (the sign-in guide), 2 a popup (the newcomer page). */
    private static int showType;
    /** Whether the reward is a countdown already used up (its task runs once and leaves the queue empty). */
    private static boolean usedUpCountdown;
    /** Whether the reward's config leaves its ad off. */
    private static boolean adOff;

    @BeforeClass
    public static void server() {
        TestSupport.startServer();
        ApiServer.route("/", request -> new JSONObject().put("status", 0).put("msg", "").put("model",
                new JSONObject().put("valid", true).put("amount", 8800).put("showClose", true).put("adEnabled", !adOff)
                        .put("videoMode", true).put("currentDay", 3).put("dayBonus", 0).put("showType", showType)
                        .put("enabled", usedUpCountdown).put("autoCountdown", usedUpCountdown).put("loadCount", 7)
                        .put("dayRewards", new JSONArray("[10,20,30,40,50,60,70]"))));
    }

    @AfterClass
    public static void stop() {
        ApiServer.route("/", request -> new JSONObject().put("status", 404).put("msg", "no such path"));
        TestSupport.stopServer();
    }

    /** Signs in and opens the main screen; answers the launch reward page that its start opens. */
    private static Intent startMain(int type) {
        showType = type;
        AppSettings.getInstance().refreshUser(null);
        until(() -> AppSettings.getInstance().isLoggedIn());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent[] opened = new Intent[1];
        until(() -> {
            Intent next = shadowOf(main).getNextStartedActivity();
            String page = next == null ? "" : next.getComponent().getClassName();
            if (page.equals(NewcomerRewardActivity.class.getName()) || page.equals(GuideActivity.class.getName())) {
                opened[0] = next;
            }
            return opened[0] != null;
        });
        assertNotNull("the main screen's start opened no launch reward page", opened[0]);
        return opened[0];
    }

    @Test
    public void popupRewardOpensTheNewcomerPage() {
        Intent opened = startMain(2);
        assertEquals(NewcomerRewardActivity.class.getName(), opened.getComponent().getClassName());
        NewcomerRewardActivity page = Robolectric.buildActivity(NewcomerRewardActivity.class, opened).setup().get();
        // its close button shows late
        assertEquals(View.INVISIBLE, page.findViewById(ResourceIds.id.iv_close).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, page.findViewById(ResourceIds.id.iv_close).getVisibility());
    }

    @Test
    public void dialogRewardOpensTheGuideToTheSignInDialog() {
        Intent opened = startMain(1);
        assertEquals(GuideActivity.class.getName(), opened.getComponent().getClassName());
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, opened).setup().get();
        Intent next = shadowOf(guide).getNextStartedActivity();
        String page = next.getComponent().getClassName();
        assertTrue(page, page.equals(CheckInV1Activity.class.getName()) || page.equals(CheckinDialogActivity.class.getName()));
        assertTrue(guide.isFinishing());
    }

    @Test
    public void aSecondSignInPageWhileOneIsOpenClosesItself() {
        // a sign-in page is open (neither can be built here: their colours are hidden strings)
        SignInActivity.sStarted = true;
        CheckinDialogActivity second = Robolectric.buildActivity(CheckinDialogActivity.class).setup().get();
        assertTrue(second.isFinishing());
    }

    @Test
    public void loadingPageFillsItsProgress() {
        startMain(2);
        RewardLoadingDialog page = Robolectric.buildActivity(RewardLoadingDialog.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertTrue(((ProgressBar) page.findViewById(ResourceIds.id.progress_bar)).getProgress() > 0);
    }

    /** The launch reward scheduler asks the server for the reward and queues its pages for the host. */
    private static void checkReward(AppCompatActivity host) {
        boolean[] answered = {false};
        LaunchAdManager.getInstance().start(host, config -> answered[0] = true);
        until(() -> answered[0]);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void aPageQueuedAfterTheAppCameBackFromABackgroundWithNothingQueuedStillOpens() {
        AppSettings.getInstance().refreshUser(null);
        until(() -> AppSettings.getInstance().isLoggedIn());
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        LaunchAdManager.getInstance().onStartup(host.get());
        showType = 0;
        usedUpCountdown = true;
        checkReward(host.get());
        // the app goes to the background with nothing queued, and comes back
        host.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        host.start().resume();
        usedUpCountdown = false;
        showType = 2;
        checkReward(host.get());
        Intent next = shadowOf(host.get()).getNextStartedActivity();
        assertEquals(NewcomerRewardActivity.class.getName(), next == null ? null : next.getComponent().getClassName());
    }

    /** The check-in result page, opened once the config is in and shown for two seconds. */
    private static CheckinResultActivity openCheckinResult() {
        TestSupport.awaitAppConfig();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CheckinResultActivity.start(host, "88");
        CheckinResultActivity page = Robolectric.buildActivity(CheckinResultActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return page;
    }

    @Test
    public void checkinResultPlaysThePopupVideoThenCloses() {
        startMain(2);
        CheckinResultActivity page = openCheckinResult();
        assertEquals(View.VISIBLE, page.findViewById(ResourceIds.id.iv_close).getVisibility());
        // its button plays the popup's reward video (the ad's show is counted), then the page closes
        page.findViewById(ResourceIds.id.btn_action).performClick();
        assertTrue(until(page::isFinishing));
        assertEquals(1, util.AdManager2.loadShowCount(4));
    }

    @Test
    public void checkinResultWithItsRewardAdOffAndAdsSwitchedOffClosesWithoutThePopupVideo() {
        adOff = true;
        startMain(2);
        adOff = false;
        CheckinResultActivity page = openCheckinResult();
        int shown = util.AdManager2.loadShowCount(4);
        page.findViewById(ResourceIds.id.btn_action).performClick();
        assertTrue(until(page::isFinishing));
        assertEquals(shown, util.AdManager2.loadShowCount(4));
    }
}
