/*
 * Checks DramaManager's routing and follow handling. playEpisode picks a detail activity by the
 * drama's source, or the membership list when the source is members-only and the user is a guest.
 * updateBingeWatch reports a follow to the server and records it in the local history, which
 * findPlayRecord reads back. Each test starts the server, runs the splash exit setup for the
 * history database, resets the utility library to this test's app, and creates an activity.
 * Started activities are then read from the application's shadow.
 */
package app.drama2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static server.TestSupport.until;

import android.app.Application;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import app.bridge.UserInfoManager;
import app.core.BaseApplication;
import app.drama.client.player.model.SourceTypes.SourceTypeEnum;
import app.drama.model.DramaItem;
import app.drama.module.ellatia.ui.theater.MembershipPackageListActivity;
import app.sdk2.ServiceLocator;
import app.sdk2.UserService;
import drama.detail2.DramaDetailActivity;
import drama.detail2.DramaDetailActivity2;
import drama.detail2.DramaDetailKsActivity;
import records.SubscriptionRecord;
import server.TestSupport;

/** Drama routing: each source opens its own player, members-only sources ask to join, follow goes to the server and the history. */
@RunWith(RobolectricTestRunner.class)
public class DramaManagerTest {

    /**
     * Robolectric's application for the current test. The started intents that opened() checks are
     * recorded on its shadow.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() {
        TestSupport.startServer();
        // the splash ends the app's setup (the history database), then the players open from a screen
        BaseApplication.instance.handleSplashExit(true);
        Utils.init(app); // the utility library keeps the screens of the previous test's app otherwise
        // Gives the routing a current screen to start players from. The activity itself is not
        // kept.
        Robolectric.buildActivity(AppCompatActivity.class).setup();
    }

    /**
     * Fills only the fields the routing reads: the id, the source type, and a title such as
     * "t7001".
     */
    private static DramaItem drama(String id, SourceTypeEnum source) {
        DramaItem item = new DramaItem();
        item.compilationsId = id;
        item.source = source.getType();
        item.title = "t" + id;
        return item;
    }

    /**
     * Takes the next activity started through the application and fails the test if none was
     * started.
     */
    private String opened() {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull(intent);
        return intent.getComponent().getClassName();
    }

    @Test
    public void eachSourceOpensItsPlayer() {
        DramaManager.getInstance().playEpisode(drama("7001", SourceTypeEnum.DRAMA_CSJ), "test");
        assertEquals(DramaDetailActivity2.class.getName(), opened());
        DramaManager.getInstance().playEpisode(drama("8101", SourceTypeEnum.DRAMA_KS), "test");
        assertEquals(DramaDetailKsActivity.class.getName(), opened());
        DramaManager.getInstance().playEpisode(drama("9201", SourceTypeEnum.DRAMA_CDP), "test");
        assertEquals(DramaDetailActivity.class.getName(), opened());
    }

    @Test
    public void membersOnlySourceAsksAGuestToJoin() {
        // Marks source 3 as members-only. The finally block clears it, so later tests do not
        // inherit the rule.
        AppSettings.getInstance().saveMemberConfig(Collections.singletonMap("source", "3"));
        // a guest (earlier tests of this run may have signed the shared user in)
        ServiceLocator.getInstance().registerService(UserService.class, new UserInfoManager() {
            @Override
            public boolean isLoggedIn() {
                return false;
            }
        });
        try {
            DramaManager.getInstance().playEpisode(drama("8102", SourceTypeEnum.DRAMA_KS), "test");
            assertEquals(MembershipPackageListActivity.class.getName(), opened());
        } finally {
            AppSettings.getInstance().saveMemberConfig(null);
        }
    }

    @Test
    public void followIsStoredInTheHistory() throws Exception {
        DramaItem item = drama("7003", SourceTypeEnum.DRAMA_CSJ);
        // A Boolean array stays null until the callback runs, so the poll can tell no answer apart
        // from a false one.
        Boolean[] result = new Boolean[1];
        DramaManager.getInstance().updateBingeWatch(item, true, ok -> result[0] = ok);
        until(() -> result[0] != null);
        assertEquals(Boolean.TRUE, result[0]);
        SubscriptionRecord record = DramaManager.getInstance().findPlayRecord("7003", SourceTypeEnum.DRAMA_CSJ.getType());
        // A level of 1 on the history record is what the follow leaves behind for this drama and
        // source.
        assertEquals(1, record.getLevel());
    }
}
