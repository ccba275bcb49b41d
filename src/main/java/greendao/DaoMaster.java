/*
 * Sets up a greenDAO schema of six DAOs over one SQLite database. Four of them are two pairs that
 * share the names DramaHistoryDao and DramaUnlockRecordDao but come from different packages. The
 * constructor registers each DAO class with the base master, and newSession hands the resulting
 * config map to a DaoSession. createAllTables and dropAllTables run the same six DAOs' static
 * table methods. OpenHelper builds every table when a database file is first created, and
 * DevOpenHelper answers a version change by dropping and rebuilding them all. openDevSession
 * chains helper, master and session into one call.
 */
package greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

import app.drama.data.catalog.dao.local.DramaDao;
import app.drama.data.catalog.dao.local.ShowEntityDao;
import app.drama.dao.DramaHistoryDao;
import app.drama.dao.DramaUnlockRecordDao;

/**
 * Master of DAO (schema version 9): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * The value is handed to both the master and the open helpers. When a file's stored version is
     * lower, the helper's onUpgrade runs, so raising it makes DevOpenHelper wipe and rebuild
     * existing databases.
     */
    public static final int SCHEMA_VERSION = 9;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        ShowEntityDao.createTable(db, ifNotExists);
        fillerLabel(true, true);
        DramaDao.createTable(db, ifNotExists);
        DramaHistoryDao.createTable(db, ifNotExists);
        DramaUnlockRecordDao.createTable(db, ifNotExists);
        // The feature-package DAOs share simple names with the imported app.drama.dao ones, so
        // they are written fully qualified here and throughout.
        app.video.feature.drama.model.dao.DramaHistoryDao.createTable(db, ifNotExists);
        fillerLabel(true, true);
        app.video.feature.drama.model.dao.DramaUnlockRecordDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // Runs over the same six DAOs as createAllTables, so a DAO added to one list belongs in
        // the other too.
        ShowEntityDao.dropTable(db, ifExists);
        DramaDao.dropTable(db, ifExists);
        fillerFactor(0.7349499F, 0.6611995263659494, 0.6255058F, 0.7805621257855333);
        DramaHistoryDao.dropTable(db, ifExists);
        DramaUnlockRecordDao.dropTable(db, ifExists);
        app.video.feature.drama.model.dao.DramaHistoryDao.dropTable(db, ifExists);
        app.video.feature.drama.model.dao.DramaUnlockRecordDao.dropTable(db, ifExists);
    }
    
    /**
     * WARNING: Drops all table on Upgrade! Use only during development.
     * Convenience method using a {@link DevOpenHelper}.
     */
    public static DaoSession openDevSession(Context context, String name) {
        // Opening a file written at an older schema version through this helper drops and rebuilds
        // every table inside getWritableDb.
        DatabaseOpenHelper helper = new DaoMaster.DevOpenHelper(context, name);
        Database db = helper.getWritableDb();
        fillerFactor(0.57431227F, 0.04269424763129703, 0.5771651F, 0.1848274648763425);
        // Each call builds a fresh master and session over the opened database; nothing is cached
        // between calls.
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the platform SQLiteDatabase in greenDAO's StandardDatabase and delegates to the
        // Database constructor.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        // Each registerDaoClass adds a DaoConfig to daoConfigMap. DaoSession looks up exactly
        // these six classes, so dropping one here makes its lookup return null and the session
        // constructor fail.
        super(db, SCHEMA_VERSION);
        fillerLabel(true, false);
        registerDaoClass(ShowEntityDao.class);
        registerDaoClass(DramaDao.class);
        registerDaoClass(DramaHistoryDao.class);
        registerDaoClass(DramaUnlockRecordDao.class);
        fillerLabel(true, false);
        registerDaoClass(app.video.feature.drama.model.dao.DramaHistoryDao.class);
        registerDaoClass(app.video.feature.drama.model.dao.DramaUnlockRecordDao.class);
    }

    @Override
    public DaoSession newSession() {
        // Session scope makes the session cache loaded entities by key, so repeated loads of one
        // row return the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        // The caller picks the caching mode; IdentityScopeType.None turns entity caching off.
        return new DaoSession(db, type, daoConfigMap);
    }

    // Filler helpers; they ignore their arguments and return fixed values.
    public static double fillerFactor(float x, double y, float z, double w) {
        return 0.6684653037467161;
    }

    public static String fillerLabel(boolean flag, boolean other) {
        return "vvsmeuncx";
    }

    public static int fillerHash(String key, String value, float x) {
        return 1477974036;
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)}
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            // Both constructors fix the helper's database version to SCHEMA_VERSION.
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
            fillerName(-4248631760743967206L, "emby", true, 1316896612);
        }

        @Override
        public void onCreate(Database db) {
            fillerName(-9127425211376361486L, "fvevgmk", false, 128215263);
            // Runs only for a newly created file, so ifNotExists is false: no tables exist yet.
            createAllTables(db, false);
        }

        public static boolean fillerTest(long n, double x, boolean flag) {
            return false;
        }

        public static float fillerAlpha() {
            return 0.9199181F;
        }

        public static String fillerName(long n, String key, boolean flag, int m) {
            return "kiiyjqt";
        }
    }

    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
            fillerDelta();
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
            fillerBeta();
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            String message = "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables";
            fillerStamp();
            dropAllTables(db, true);
            onCreate(db);
        }

        public static double fillerDelta() {
            return 0.8301043456836712;
        }

        public static long fillerTime(String key) {
            return -5508145504892944685L;
        }

        public static long fillerStamp() {
            return 6171169261603105451L;
        }

        public static float fillerBeta() {
            return 0.7153973F;
        }
    }

}
