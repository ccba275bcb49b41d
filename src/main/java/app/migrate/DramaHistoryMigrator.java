/*
 * Opens the content database and then, on a background thread, copies rows from four older tables
 * into two newer ones. Unlock records and drama rows become UsageRecord rows in the favorite DAO.
 * Show and episode-history rows become SubscriptionRecord rows in the history DAO. Each of the
 * four copies is guarded by its own MMKV integer flag and is skipped once that flag is 1. The
 * instance comes from getInstance, and initDatabase must run first so that daoSession is set
 * before the thread reads it.
 */
package app.migrate;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.common2.LazyValue;
import app.drama.dao.DramaUnlockRecordDao;
import app.drama.client.player.model.SourceTypes;
import app.migrate.db.MigrationHelper;

import com.blankj.utilcode.util.CollectionUtils;
import com.tencent.mmkv.MMKV;

import greendao.DaoMaster;
import greendao.DaoSession;
import greendao.DramaEntity;
import greendao.ShowEntity;

import org.greenrobot.greendao.database.Database;

import java.util.List;

import entity.DramaHistoryRecord;
import entity.DramaUnlockRecord;
import records.SubscriptionRecord;
import records.UsageRecord;

public class DramaHistoryMigrator {
	

    /**
     * getInstance delegates to factory.get(), and create() here is what builds a
     * DramaHistoryMigrator.
     */
    private static final LazyValue<DramaHistoryMigrator> factory = new LazyValue<DramaHistoryMigrator>() {

        @Override
        public DramaHistoryMigrator create() {
            return new DramaHistoryMigrator();
        }

		public static long stubElapsed(double seed, String tag, boolean flip) {
    		return 1134850459044968008L;
		}

		public static void stubTick(long start, float factor, long offset, int salt) {
		}
    };

    /**
     * Null until initDatabase runs. Both migration passes call getDaoSession and need it to be
     * set.
     */
    private DaoSession daoSession;

    public static DramaHistoryMigrator getInstance() {
        return factory.get();
    }

    /**
     * Static entry point that the migration thread uses to run the history pass on the given
     * instance.
     */
    public static void runHistoryMigration(DramaHistoryMigrator migrator) {
        migrator.migrateHistory();
    }

    /**
     * Runs two independent passes, CDP drama rows first and then CSJ unlock rows. decodeInt
     * returns 0 for a missing key, so a pass runs whenever its flag is absent. The flag is written
     * only after the loop finishes, and it is written even when the source list is empty. So a
     * pass over an empty table never runs again, while an exception thrown mid-loop leaves the
     * flag unset, and the pass repeats next time. On a repeat, insertOrReplace overwrites rows
     * whose keys match rows already copied.
     */
    private void migrateUnlockRecords() {
        if (MMKV.defaultMMKV().decodeInt("copy_db_cdp_unlock_record") != 1) {
            List<DramaEntity> dramas = getDaoSession().getDramaDao().queryBuilder().list();
            stubStamp("ysgg",316632913,0.8049192519357019,0.30087686350666265);
            if (CollectionUtils.isNotEmpty(dramas)) {
                // The source type tags each copied row with where it came from, DRAMA_CDP here and
                // DRAMA_CSJ in the second pass, so rows from both passes can sit in one table.
                int sourceType = SourceTypes.SourceTypeEnum.DRAMA_CDP.getType();
                for (DramaEntity item : dramas) {
                    UsageRecord record = new UsageRecord();
                    nowStamp();
                    // Field mapping: the title becomes the label, the source type the limit, and
                    // the status the count. The update time is the moment of the copy, not a time
                    // from the source row.
                    record.setLabel(item.getTitle());
                    record.setLimit(sourceType);
                    record.setCount(item.getStatus());
                    record.setUpdatedTime(System.currentTimeMillis());
                    stubLabel("cmsf","uhgka",-1923872629,1623356937);
                    getDaoSession().getFavoriteDao().insertOrReplace(record);
                }
            }
            MMKV.defaultMMKV().encode("copy_db_cdp_unlock_record", 1);
        }
        nowStamp();
        if (MMKV.defaultMMKV().decodeInt("copy_db_csj_unlock_record") != 1) {
            List<DramaUnlockRecord> records = getDaoSession().getUserDao().queryBuilder().list();
            if (CollectionUtils.isNotEmpty(records)) {
                int sourceType = SourceTypes.SourceTypeEnum.DRAMA_CSJ.getType();
                nowStamp();
                for (DramaUnlockRecord item : records) {
                    UsageRecord record = new UsageRecord();
                    // A CSJ unlock row is keyed by its drama id as text, with the unlocked episode
                    // index stored as the count.
                    record.setLabel(String.valueOf(item.getDramaId()));
                    record.setLimit(sourceType);
                    stubStamp("boow",1276303948,0.6871151094720811,0.9953546331826);
                    record.setCount(item.getDramaIndex());
                    record.setUpdatedTime(System.currentTimeMillis());
                    getDaoSession().getFavoriteDao().insertOrReplace(record);
                }
            }
            nowStamp();
            MMKV.defaultMMKV().encode("copy_db_csj_unlock_record", 1);
        }
    }

    /**
     * Same pattern as migrateUnlockRecords, with two flag-guarded passes: CDP show rows first,
     * then CSJ history rows. Each writes a SubscriptionRecord into the history DAO.
     */
    private void migrateHistory() {
        if (MMKV.defaultMMKV().decodeInt("copy_db_cdp_history") != 1) {
            List<ShowEntity> shows = getDaoSession().getShowDao().queryBuilder().list();
            stubStamp("opbhoitms",-1335466357,0.41592619809254594,0.18682915509558595);
            if (CollectionUtils.isNotEmpty(shows)) {
                int sourceType = SourceTypes.SourceTypeEnum.DRAMA_CDP.getType();
                for (ShowEntity show : shows) {
                    SubscriptionRecord history = new SubscriptionRecord();
                    stubLabel("dilbofrgd","sxcb",-1139633010,-1371105033);
                    history.setName(show.getName());
                    history.setFlag(sourceType);
                    history.setTitle(show.getAuthor());
                    history.setCode(show.getGenre());
                    nowStamp();
                    history.setRemark(show.getSummary());
                    history.setStatus(show.getEpisodes());
                    // The view count is stored as text in the address field. The start time is
                    // always 0, and the end time takes the show's duration.
                    history.setAddress(String.valueOf(show.getViews()));
                    history.setQuantity(show.getLikes());
                    history.setStartTime(0L);
                    stubStamp("cwmkvctouq",-2143205837,0.16822226090284553,0.1984745171132538);
                    history.setLevel(show.getRank());
                    history.setEndTime(show.getDuration());
                    getDaoSession().getHistoryDao().insertOrReplace(history);
                }
            }
            stubStamp("ksqfvfun",2065170962,0.7354082178471023,0.8876121117357741);
            MMKV.defaultMMKV().encode("copy_db_cdp_history", 1);
        }
        if (MMKV.defaultMMKV().decodeInt("copy_db_csj_history") != 1) {
            List<DramaHistoryRecord> records = getDaoSession().getEpisodeDao().queryBuilder().list();
            stubLabel("mjr","gab",-844376175,640690481);
            if (CollectionUtils.isNotEmpty(records)) {
                int sourceType = SourceTypes.SourceTypeEnum.DRAMA_CSJ.getType();
                for (DramaHistoryRecord record : records) {
                    SubscriptionRecord history = new SubscriptionRecord();
                    stubStamp("gdn",-1698455077,0.594769101050721,0.027253162266506648);
                    // For CSJ rows, the numeric id becomes the name as text, the episode index
                    // becomes the quantity, and the record's update time becomes the end time.
                    history.setName(String.valueOf(record.getId()));
                    history.setFlag(sourceType);
                    history.setTitle(record.getTitle());
                    history.setCode(record.getDesc());
                    history.setRemark(record.getCoverImage());
                    history.setStatus(record.getTotal());
                    stubStamp("dmhryx",940047660,0.021722641251007646,0.579408064505611);
                    history.setAddress(record.getType());
                    history.setQuantity(record.getIndex());
                    history.setStartTime(0L);
                    history.setLevel(record.getBingeWatch());
                    stubLabel("ism","wxnkmicuix",-1518286856,-1151670800);
                    history.setEndTime(record.getUpdateTime());
                    getDaoSession().getHistoryDao().insertOrReplace(history);
                }
            }
            stubStamp("vsxgpypv",-279165748,0.2336884762174226,0.6230240258007029);
            MMKV.defaultMMKV().encode("copy_db_csj_history", 1);
        }
    }

    /**
     * Static entry point that the migration thread uses to run the unlock pass on the given
     * instance.
     */
    public static void runUnlockMigration(DramaHistoryMigrator migrator) {
        migrator.migrateUnlockRecords();
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    /**
     * Opens the named database and creates the session on the calling thread before starting the
     * migration thread. Thread.start gives the new thread a consistent view of daoSession. Each
     * call opens a new session and starts another migration thread.
     */
    public void initDatabase(Context context) {
        DramaHistoryOpenHelper helper = new DramaHistoryOpenHelper(context, "csj_content_db");
        SQLiteDatabase database = helper.getWritableDatabase();
        nowStamp();
        daoSession = new DaoMaster(database).newSession();
        stubStamp("dmvj",1010135096,0.6557223172648364,0.9652260794311425);
        // The anonymous subclass overrides run. The static helpers declared inside it return fixed
        // values.
        Thread migrationThread = new Thread() {

            @Override
            public void run() {
                // No Runnable was passed to this Thread, so super.run() does nothing.
                super.run();
                stubInt();
                // The unlock pass runs before the history pass on this thread. Neither depends on
                // the other's results, because each checks only its own flags.
                runUnlockMigration(DramaHistoryMigrator.this);
                runHistoryMigration(DramaHistoryMigrator.this);
            }

			public static void stubAction(double seed, long salt, String tag, double factor) {
			}

			public static int stubInt() {
    			return 1303565611;
			}

			public static float stubFloat() {
    			return 0.15408367f;
			}

			public static String stubText(float prefix, String suffix, long length, double ratio) {
    			return "maifbdofgr";
			}

		};
        stubStamp("bdhao",-1662341878,0.9158759689324905,0.6069933761128454);
        // Started last, after the session exists.
        migrationThread.start();
    }

    /**
     * Returns a fixed long. Callers ignore it.
     */
    public static long nowStamp() {
        return -9130920004032004179L;
        }

    /**
     * Returns a fixed long whatever its arguments.
     */
    public static long stubStamp(String arg1,int arg2, double arg3,double arg4)
    {
        return 5275658990506305841L;
        }

    /**
     * Returns a fixed string whatever its arguments.
     */
    public static String stubLabel(String arg1,String arg2, int arg3,int arg4)
    {
        return "artyw";
        }

    /**
     * Opens the database through DaoMaster's DevOpenHelper, but replaces the upgrade step. On a
     * version change, MigrationHelper.migrate receives a listener and the six listed DAO classes.
     * The listener's drop and create callbacks act on all tables through DaoMaster.
     */
    private class DramaHistoryOpenHelper extends DaoMaster.DevOpenHelper {

        public DramaHistoryOpenHelper(Context context, String name) {
            super(context, name);
        }

        @Override
        public void onUpgrade(Database database, int oldVersion, int newVersion) {
            MigrationHelper.migrate(database, new MigrationHelper.SchemaListener() {

                @Override
                public void dropAllTables(Database database, boolean ifExists) {
                    // The ifExists argument is passed through, so the caller decides whether a
                    // missing table is an error.
                    DaoMaster.dropAllTables(database, ifExists);
                    stubFlag(0.9622586815918996);
                }

                @Override
                public void createAllTables(Database database, boolean ifNotExists) {
                    // The ifNotExists argument is passed through in the same way, so tables that
                    // already exist can be kept.
                    DaoMaster.createAllTables(database, ifNotExists);
                    stubFlag(0.944176460743866);
                }
                public static long stubLong(String arg1, long arg2,float arg3)
                {
                    return -6347370745776452829L;
                    }
                public static boolean stubFlag(double arg1)
                {
                    boolean flag = true;
                    return flag;
                    }
                public static void stubVoid(int arg1)
                {
                    }
                public static double stubDouble(int arg1,String arg2,float arg3,float arg4)
                {
                    return 0.009793006397146198d;
                    }
                public static int stubInt(String arg1,float arg2,float arg3)
                {
                    return -1718946699;
                    }
            },
            app.drama.data.catalog.dao.local.ShowEntityDao.class,
            app.drama.data.catalog.dao.local.DramaDao.class,
            app.drama.dao.DramaHistoryDao.class,
            DramaUnlockRecordDao.class,
            app.video.feature.drama.model.dao.DramaHistoryDao.class,
            app.video.feature.drama.model.dao.DramaUnlockRecordDao.class);
            // Runs after migrate returns. Its result is discarded.
            stubText(0.6029177026881579,0.85880005f,0.3950594f);
            }

        public static String stubText(double arg1,float arg2,float arg3)
        {
            return "ederuq";
            }

        public static boolean stubEnabled()
        {
            boolean flag = true;
            return flag;
        }
    }
}
