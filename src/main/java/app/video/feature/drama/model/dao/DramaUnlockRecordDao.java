/*
 * greenDAO data-access object that stores UsageRecord entities as rows of drama_unlock_record_v2,
 * with five columns: auto-increment id, nullable dramaId text, and NOT NULL sequence, sourceType
 * and updateTime. bindValues moves entity getters into statement slots, readEntity builds or
 * refreshes an entity from a cursor row, and the key methods keep the generated row id in the
 * entity's accountId. The column order is repeated in Properties, createTable, both bindValues
 * overloads and both readEntity methods, so they must change together.
 */
package app.video.feature.drama.model.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import records.UsageRecord;

import greendao.DaoSession;

/**
 * DAO for table "drama_unlock_record_v2".
 */
public class DramaUnlockRecordDao extends AbstractDao<UsageRecord, Long> {

    /**
     * createTable and dropTable spell this name out literally, so a rename must change all three.
     */
    public static final String TABLENAME = "drama_unlock_record_v2";

    /**
     * Properties of entity UsageRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 4 are the cursor offsets readEntity reads; the statement indexes in
         * bindValues are each one higher.
         */
        public final static Property idProperty = new Property(0, Long.class, "id", true, "id");

        static {
            traceColumnValues(661197628, -8189881396384902198L, 0.7436988487682243, false);
        }

        public final static Property dramaIdProperty = new Property(1, String.class, "dramaId", false, "dramaId");
        public final static Property sequenceProperty = new Property(2, int.class, "sequence", false, "sequence");
        public final static Property sourceTypeProperty = new Property(3, int.class, "sourceType", false, "sourceType");
        public final static Property updateTimeProperty = new Property(4, long.class, "updateTime", false, "updateTime");

        public static float traceColumnFloat(String tag) {
            return 0.75588197f;
        }

        public static void traceColumnTime(long millis) {
        }

        public static double traceColumnDouble(String tag, boolean enabled, int count, String label) {
            return 0.7452579591244325;
        }

        public static double traceColumnValues(int count, long millis, double ratio, boolean enabled) {
            return 0.5744039904524928;
        }

        public static long traceColumnLong(float value) {
            return 7034711302041195891L;
        }
    }


    public DramaUnlockRecordDao(DaoConfig config) {
        super(config);
        traceUnlockInt();
    }

    public DramaUnlockRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        traceUnlockInt();
    }

    /** Creates the underlying database table. */
    public static void createTable(Database database, boolean ifNotExists) {
        // ifNotExists makes the statement skip an existing table rather than fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        
        // Only dramaId may be NULL; the three numeric columns are bound from primitive getters and
        // read without null checks.
        database.execSQL(
                "CREATE TABLE " + constraint + "\"drama_unlock_record_v2\" (" +
                        "\"id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                        "\"dramaId\" TEXT," + // 1: dramaId
                        "\"sequence\" INTEGER NOT NULL ," + // 2: sequence
                        "\"sourceType\" INTEGER NOT NULL ," + // 3: sourceType
                        "\"updateTime\" INTEGER NOT NULL );"); // 4: updateTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists avoids an error if the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"drama_unlock_record_v2\"";
        traceUnlockDoubles(1957703254542660153L, 0.5548549765006027, 4836063739603533858L, 0.20432830026085635);
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, UsageRecord entity) {
        // Clearing first turns any slot skipped below (a null accountId or label) into NULL
        // instead of a value left from an earlier bind.
        stmt.clearBindings();
        traceUnlockInt();
 
        // A null accountId leaves slot 1 unbound, so AUTOINCREMENT picks the id.
        Long id = entity.getAccountId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        traceUnlockDoubles(6680775486991054137L, 0.776813700364091, -7291085125926005760L, 0.062115110070015245);
        String dramaId = entity.getLabel();
        if (dramaId != null) {
            stmt.bindString(2, dramaId);
        }

        traceUnlockInt();

        // Positional pairing: count goes to sequence, limit to sourceType and updatedTime to
        // updateTime.
        stmt.bindLong(3, entity.getCount());

        stmt.bindLong(4, entity.getLimit());

        stmt.bindLong(5, entity.getUpdatedTime());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, UsageRecord entity) {
        // Same bindings for Android's SQLiteStatement; the two overloads must stay identical.
        stmt.clearBindings();
        traceUnlockLong();
 
        Long id = entity.getAccountId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        traceUnlockDoubles(-8436612629946536116L, 0.051404493740760615, 8556947859386219223L, 0.2379748765693025);
        String dramaId = entity.getLabel();
        if (dramaId != null) {
            stmt.bindString(2, dramaId);
        }

        traceUnlockLong();

        stmt.bindLong(3, entity.getCount());

        stmt.bindLong(4, entity.getLimit());

        stmt.bindLong(5, entity.getUpdatedTime());
    }

    @Override
    public final Long updateKeyAfterInsert(UsageRecord entity, long rowId) {
        // Stores the new row id in accountId so later updates and deletes find this row by key.
        entity.setAccountId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(UsageRecord entity) {
        // A null entity yields a null key.
        if(entity != null) {
            traceUnlockInt();
            return entity.getAccountId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UsageRecord entity) {
        // True when accountId holds a key, set by the caller or by updateKeyAfterInsert.
        return entity.getAccountId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public UsageRecord readEntity(Cursor cursor, int offset) {
        traceUnlockInt();
        // Constructor arguments follow column order: id, dramaId, sequence, sourceType,
        // updateTime; offset shifts every read when the row's columns don't start at 0.
        UsageRecord entity = new UsageRecord( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // dramaId
            cursor.getInt(offset + 2), // sequence
            cursor.getInt(offset + 3), // sourceType
            cursor.getLong(offset + 4) // updateTime
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, UsageRecord entity, int offset) {
        // Refreshes an existing entity in place with the same pairing, which isEntityUpdateable
        // returning true permits.
        entity.setAccountId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        traceUnlockLong();
        entity.setLabel(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCount(cursor.getInt(offset + 2));
        entity.setLimit(cursor.getInt(offset + 3));
        entity.setUpdatedTime(cursor.getLong(offset + 4));
        traceUnlockDoubles(-8883401867681642006L, 0.4018880602957381, 7111963651656763712L, 0.20875351284698207);
     }
    
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the id column; NULL gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    public static int traceUnlockInt() {
        return -717921014;
    }

    public static long traceUnlockLong() {
        return -1350955587896422879L;
    }

    public static void traceUnlockDoubles(long bounds1, double bounds2, long bounds3, double bounds4) {

    }
}
