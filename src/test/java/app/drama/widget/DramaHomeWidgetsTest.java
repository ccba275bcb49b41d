/*
 * Drives two home widgets against a fresh test server and a set-up host activity. The toolbar's
 * follow tab starts the follow list only once it has been given a drama id. The history float
 * shows the newest watched record from the history database and stays hidden after the user closes
 * it. Each test runs the splash exit setup first, so the history database is ready before records
 * are inserted.
 */
package app.drama.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.drama.lovebrush.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.core.BaseApplication;
import app.drama.client.player.model.SourceTypes.SourceTypeEnum;
import app.drama.client.widget.DramaHomeToolbar;
import app.drama.follow.FollowListActivity;
import app.drama2.DramaManager;
import app.migrate.DramaHistoryMigrator;
import records.SubscriptionRecord;
import server.TestSupport;

/**
 * The widgets of the drama homes: the toolbar's follow tab and the float that offers the latest
 * watched drama.
 */
@RunWith(RobolectricTestRunner.class)
public class DramaHomeWidgetsTest {

    /**
     * A new host activity for each test. Activities the widgets start are read from its shadow.
     */
    private AppCompatActivity home;

    @Before
    public void start() {
        TestSupport.startServer();
        BaseApplication.instance.handleSplashExit(true);
        home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @Test
    public void followTabOpensTheFollowListOnlyOnceADramaIsKnown() {
        DramaHomeToolbar toolbar = new DramaHomeToolbar(home);
        // A null drama id means the follow tab has nothing to open, so the tap below starts no
        // activity.
        toolbar.setupTabs(SourceTypeEnum.DRAMA_CSJ, null);
        toolbar.findViewById(R.id.tv_tab_follow_drama).performClick();
        assertNull(shadowOf(home).getNextStartedActivity());
        // taps closer than 800 ms count once
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // A second tap within 800 ms of the first counts once. The looper was moved on a second
        // above, so this tap is handled.
        toolbar.setupTabs(SourceTypeEnum.DRAMA_CSJ, "7001");
        toolbar.findViewById(R.id.tv_tab_follow_drama).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(FollowListActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("7001", started.getStringExtra("dramaId"));
        assertEquals(SourceTypeEnum.DRAMA_CSJ, started.getSerializableExtra("source"));
    }

    @Test
    public void floatOffersTheLatestWatchedDramaOncePerSwitch() {
        SubscriptionRecord watched = new SubscriptionRecord();
        watched.setName("7002");
        watched.setTitle("The Tea Merchant");
        watched.setFlag(SourceTypeEnum.DRAMA_CSJ.getType());
        // A stored quantity of 3 shows as 4 in the float's description below.
        watched.setQuantity(3);
        watched.setEndTime(System.currentTimeMillis());
        DramaHistoryMigrator.getInstance().getDaoSession().getSubscriptionRecordDao().insert(watched);

        DramaHistoryFloatView view = new DramaHistoryFloatView(home);
        // The float is offered only while the channel switch is on, so the switch is set before
        // asking for the latest history.
        DramaManager.getInstance().setChannelSwitch(true);
        view.showLatestHistory(SourceTypeEnum.MIX);
        assertEquals(View.VISIBLE, view.getVisibility());
        assertEquals("The Tea Merchant", ((TextView) view.findViewById(R.id.tv_drama_title)).getText().toString());
        assertEquals("上次观看到第4集", ((TextView) view.findViewById(R.id.tv_drama_desc)).getText().toString());

        view.findViewById(R.id.iv_close).performClick();
        view.showLatestHistory(SourceTypeEnum.MIX);
        // After close, a second request for the same switch leaves the float hidden. That is the
        // once-per-switch rule the test is named for.
        assertEquals(View.GONE, view.getVisibility());
    }
}
