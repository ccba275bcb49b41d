/*
 * greenDAO entry point for a single-table schema at version 1. Its constructor registers
 * UserRingModelDao, so the config map it hands to each new UserRingModelDaoSession holds that
 * DAO's config. OpenHelper creates the table when the database is first made, and DevOpenHelper
 * handles a version change by dropping and recreating the table, which discards stored rows.
 * newDevSession chains these steps: it opens a writable database through DevOpenHelper, wraps it
 * in a master and starts a session with session-scoped identity.
 */
package app.call;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1): knows all DAOs.
*/
public class UserRingDaoMaster extends AbstractDaoMaster {
    /**
     * Passed to the open helpers and the base master; raising it makes DevOpenHelper run onUpgrade
     * on existing databases.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        UserRingModelDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        UserRingModelDao.dropTable(db, ifExists);
    }

    /** Opens a writable database with {@link DevOpenHelper} and starts a new session on it. */
    public static UserRingModelDaoSession newDevSession(Context context, String name) {
        Database db = new DevOpenHelper(context, name).getWritableDb();
        return new UserRingDaoMaster(db).newSession();
    }
    
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // ifNotExists is false because onCreate only runs for a fresh database, where the
            // table cannot exist yet.
            createAllTables(db, false);
        }
    }
    
    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            String message = "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables";
            // Drop comes before onCreate because onCreate creates without IF NOT EXISTS and would
            // fail on an existing table.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public UserRingDaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public UserRingDaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(UserRingModelDao.class);
    }
    
    @Override
    public UserRingModelDaoSession newSession() {
        return new UserRingModelDaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    @Override
    public UserRingModelDaoSession newSession(IdentityScopeType type) {
        return new UserRingModelDaoSession(db, type, daoConfigMap);
    }
    
}
