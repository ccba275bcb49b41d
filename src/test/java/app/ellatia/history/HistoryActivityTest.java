/*
 * Robolectric tests that put watch-history rows into the DAO session held by DramaHistoryMigrator,
 * open a history screen, lay out its RecyclerView by hand, and then check the rows' text and the
 * activity a tap starts. The first test goes through HistoryActivity.start for one source type and
 * expects DramaDetailActivity2. The second uses the older DramaHistoryActivity, which is fed from
 * DramaHistoryRecord rows, and expects DramaDetailActivity. Each test calls handleSplashExit(true)
 * and Utils.init before it writes any rows.
 */
package app.ellatia.history;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.drama.lovebrush.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.BaseApplication;
import app.drama.client.player.model.SourceTypes.SourceTypeEnum;
import app.migrate.DramaHistoryMigrator;
import drama.detail2.DramaDetailActivity;
import drama.detail2.DramaDetailActivity2;
import entity.DramaHistoryRecord;
import records.SubscriptionRecord;

/** The watch history of one source: newest first, and a tap plays the drama on from there. */
@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {

    /**
     * Writes one SubscriptionRecord as a history row. The drama id goes in name, the source type
     * in flag, the episode in quantity and the watch time in endTime. The status is the fixed 24
     * used for every row here.
     */
    private static void watched(String id, String title, SourceTypeEnum source, int episode, long time) {
        SubscriptionRecord record = new SubscriptionRecord();
        record.setName(id);
        record.setTitle(title);
        record.setFlag(source.getType());
        record.setQuantity(episode);
        record.setStatus(24);
        record.setEndTime(time);
        DramaHistoryMigrator.getInstance().getDaoSession().getSubscriptionRecordDao().insert(record);
    }

    @Test
    public void historyListsTheSourceNewestFirstAndPlaysOn() {
        Application app = RuntimeEnvironment.getApplication();
        BaseApplication.instance.handleSplashExit(true);
        Utils.init(app);
        // Three rows: two CSJ rows with end times 100 and 200, and one KS row at 300. The KS row
        // is the newest of all but belongs to another source, so the CSJ list must hold exactly
        // two rows, with Iron Orchid (200) above Harbour Lights (100).
        watched("7001", "Harbour Lights", SourceTypeEnum.DRAMA_CSJ, 2, 100L);
        watched("8101", "Mountain Road", SourceTypeEnum.DRAMA_KS, 0, 300L);
        watched("7005", "Iron Orchid", SourceTypeEnum.DRAMA_CSJ, 4, 200L);

        // start() needs a launching activity. Robolectric records the intent instead of opening
        // the screen, so the test reads it back with getNextStartedActivity and builds
        // HistoryActivity from it.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        HistoryActivity.start(host, SourceTypeEnum.DRAMA_CSJ);
        Intent intent = shadowOf(host).getNextStartedActivity();
        HistoryActivity screen = Robolectric.buildActivity(HistoryActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Robolectric does not lay this list out by itself. Without this measure and layout at
        // 1080x1920, no rows would be bound and findViewHolderForAdapterPosition would return
        // null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(2, list.getAdapter().getItemCount());
        HistoryAdapter.DramaHistoryHolder first = (HistoryAdapter.DramaHistoryHolder) list.findViewHolderForAdapterPosition(0);
        assertEquals("Iron Orchid", ((TextView) first.itemView.findViewById(R.id.tv_drama_title)).getText().toString());
        // The row was stored with quantity 4 and reads 第5集, so the screen shows the stored episode
        // plus one.
        assertEquals("观看到第5集", ((TextView) first.itemView.findViewById(R.id.tv_drama_desc)).getText().toString());

        first.itemView.performClick();
        // Idling the main looper runs any work the click posted before the started intent is read
        // from the application's shadow.
        shadowOf(Looper.getMainLooper()).idle();
        Intent play = shadowOf(app).getNextStartedActivity();
        assertEquals(DramaDetailActivity2.class.getName(), play.getComponent().getClassName());
        // The drama id arrives as the string the row was stored under as its name.
        assertEquals("7005", play.getStringExtra("drama_id"));
    }

    @Test
    public void olderHistoryScreenListsTheOldRecordsAndOpensThePlayer() {
        BaseApplication.instance.handleSplashExit(true);
        Utils.init(RuntimeEnvironment.getApplication());
        // The 3 in this record reads as 第4集 below, the same plus-one rule as on the newer screen.
        DramaHistoryMigrator.getInstance().getDaoSession().getDramaHistoryRecordDao()
                .insert(new DramaHistoryRecord(9202L, "Salt and Sea", "", "", "family", 26, 3, 1, 0, 100L));
        drama.history.DramaHistoryActivity screen = Robolectric.buildActivity(drama.history.DramaHistoryActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("观看到第4集", ((TextView) first.findViewById(R.id.tv_drama_desc)).getText().toString());

        first.performClick();
        Intent play = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The older screen opens DramaDetailActivity, not DramaDetailActivity2, and the long id
        // 9202L arrives as the string "9202".
        assertEquals(DramaDetailActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("9202", play.getStringExtra("drama_id"));
    }
}
