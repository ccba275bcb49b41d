/*
 * Checks the copy of old CSJ data. It writes a history row and an unlock into the old
 * csj_content_db database, clears the four MMKV flags that mark the copies as done, and calls
 * handleSplashExit. It then polls DramaManager until the record appears in the shared tables and
 * checks the copied fields.
 */
package app.migrate;

import static org.junit.Assert.assertEquals;
import static server.TestSupport.until;

import android.app.Application;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.core.BaseApplication;
import app.drama.client.player.model.SourceTypes.SourceTypeEnum;
import app.drama2.DramaManager;
import app.video.feature.drama.model.dao.DramaUnlockRecordDao;
import entity.DramaHistoryRecord;
import entity.DramaUnlockRecord;
import greendao.DaoMaster;
import greendao.DaoSession;
import records.SubscriptionRecord;
import records.UsageRecord;

/** The one-time copy of the old CSJ watch history and unlocks into the shared tables, at the end of the splash. */
@RunWith(RobolectricTestRunner.class)
public class DramaHistoryMigratorTest {

    @Test
    public void oldCsjHistoryAndUnlocksAreCopiedOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // an install that watched with the old player: its tables hold a record and an unlock
        DaoSession old = new DaoMaster(new DaoMaster.DevOpenHelper(app, "csj_content_db").getWritableDatabase()).newSession();
        old.getEpisodeDao().insert(new DramaHistoryRecord(7002L, "The Tea Merchant", "cover", "desc", "period", 30, 3, 1, 1, 1000L));
        old.getUserDao().insert(new DramaUnlockRecord(null, 7002L, 5));
        // With these flags removed, the copy runs as on a first start instead of being skipped.
        for (String flag : new String[]{"copy_db_cdp_unlock_record", "copy_db_csj_unlock_record", "copy_db_cdp_history", "copy_db_csj_history"}) {
            MMKV.defaultMMKV().removeValueForKey(flag);
        }

        BaseApplication.instance.handleSplashExit(true);
        // The copy does not finish within handleSplashExit, so the test polls until the record is
        // found.
        until(() -> DramaManager.getInstance().findPlayRecord("7002", SourceTypeEnum.DRAMA_CSJ.getType()) != null);
        SubscriptionRecord record = DramaManager.getInstance().findPlayRecord("7002", SourceTypeEnum.DRAMA_CSJ.getType());
        assertEquals("The Tea Merchant", record.getTitle());
        // The old record's 3 and 1 come through as quantity and level.
        assertEquals(3, record.getQuantity());
        assertEquals(1, record.getLevel());
        // The unlock is found by the string id "7002", although the old row stored it as the long
        // 7002L, and its count of 5 is kept.
        List<UsageRecord> unlocks = DramaManager.getInstance().queryCompilationsBySourceType(SourceTypeEnum.DRAMA_CSJ)
                .where(DramaUnlockRecordDao.Properties.dramaIdProperty.eq("7002")).list();
        assertEquals(1, unlocks.size());
        assertEquals(5, unlocks.get(0).getCount());
    }
}
