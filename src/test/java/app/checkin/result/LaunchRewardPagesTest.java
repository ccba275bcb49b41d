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
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.launch.LaunchAdManager;
import app.modules.newcomer.ResourceIds;
import app.pub.newcomer.dialog.CheckinDialogActivity;
import promo.newcomer.app.ui.checkin.CheckInV1Activity;
import server.ApiServer;
import server.TestSupport;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;

/**
 * The launch reward pages, with the reward the app server hands out. Its path is hidden (empty), so
 * the request reaches the server's root, which this test answers.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchRewardPagesTest {

    @BeforeClass
    public static void server() throws Exception {
        TestSupport.startServer();
        JSONObject reward = new JSONObject().put("valid", true).put("amount", 8800).put("showClose", true)
                .put("videoMode", true).put("currentDay", 3).put("dayBonus", 0).put("showType", 2)
                .put("dayRewards", new JSONArray("[10,20,30,40,50,60,70]"));
        ApiServer.route("/", request -> new JSONObject().put("status", 0).put("msg", "").put("model", reward));
    }

    @Before
    public void startUp() throws Exception {
        QfqService.getInstance().setSdkInfo(new QfqSdkInfo(new JSONObject().put("appOpen", true), false));
        // as the main screen does: the launch manager binds to it and asks for the reward
        LaunchAdManager.getInstance().onStartup(Robolectric.buildActivity(AppCompatActivity.class).setup().get());
        until(() -> LaunchAdManager.getInstance().getCurrentAd() != null);
    }

    @AfterClass
    public static void stop() {
        ApiServer.route("/", request -> new JSONObject().put("status", 404).put("msg", "no such path"));
        QfqService.getInstance().setSdkInfo(null);
        TestSupport.stopServer();
    }

    @Test
    public void newcomerPageShowsItsCloseButtonLate() {
        assertNotNull(LaunchAdManager.getInstance().getCurrentAd());
        NewcomerRewardActivity page = Robolectric.buildActivity(NewcomerRewardActivity.class).setup().get();
        assertEquals(View.INVISIBLE, page.findViewById(ResourceIds.id.iv_close).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, page.findViewById(ResourceIds.id.iv_close).getVisibility());
    }

    @Test
    public void loadingPageFillsItsProgress() {
        RewardLoadingDialog page = Robolectric.buildActivity(RewardLoadingDialog.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertTrue(((ProgressBar) page.findViewById(ResourceIds.id.progress_bar)).getProgress() > 0);
    }

    @Test
    public void checkinResultCountsDownToItsCloseButton() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CheckinResultActivity.start(host, "88");
        CheckinResultActivity page = Robolectric.buildActivity(CheckinResultActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, page.findViewById(ResourceIds.id.iv_close).getVisibility());
    }

    @Test
    public void dialogRewardOpensTheSignInDialog() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        Intent next = shadowOf(guide).getNextStartedActivity();
        String page = next.getComponent().getClassName();
        assertTrue(page, page.equals(CheckInV1Activity.class.getName()) || page.equals(CheckinDialogActivity.class.getName()));
        assertTrue(guide.isFinishing());
    }
}
