/*
 * greenDAO mapping between CallRecord objects and the USER_RING_MODEL table, which has four
 * columns: an autoincrement id plus phone number, video path and audio path. createTable and
 * dropTable manage the schema, bindValues writes an entity into an insert or update statement, and
 * the readEntity methods rebuild one from a cursor row. The column order is shared everywhere:
 * Property ordinals 0 to 3, statement bind indexes 1 to 4 and cursor positions offset+0 to
 * offset+3 must agree, so adding or reordering a column means changing each of them together.
 */
package app.call;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "USER_RING_MODEL".
*/
public class UserRingModelDao extends AbstractDao<CallRecord, Long> {

    public static final String TABLENAME = "USER_RING_MODEL";

    /**
     * Properties of entity CallRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property PhoneNumber = new Property(1, String.class, "phoneNumber", false, "PHONE_NUMBER");
        public final static Property VideoLocalPath = new Property(2, String.class, "videoLocalPath", false, "VIDEO_LOCAL_PATH");
        public final static Property AudioLocalPath = new Property(3, String.class, "audioLocalPath", false, "AUDIO_LOCAL_PATH");
    }


    public UserRingModelDao(DaoConfig config) {
        super(config);
    }
    
    public UserRingModelDao(DaoConfig config, UserRingModelDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // One flag controls both statements, so with ifNotExists the table and its index are each
        // skipped when already present.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The table is followed by a unique index on PHONE_NUMBER, so a second CallRecord with the
        // same non-null number is rejected with a constraint error, while SQLite still lets
        // several rows hold a NULL number.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_RING_MODEL\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"PHONE_NUMBER\" TEXT," + // 1: phoneNumber
                "\"VIDEO_LOCAL_PATH\" TEXT," + // 2: videoLocalPath
                "\"AUDIO_LOCAL_PATH\" TEXT);"); // 3: audioLocalPath
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_USER_RING_MODEL_PHONE_NUMBER" +
                " ON \"USER_RING_MODEL\"" +
                " (\"PHONE_NUMBER\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_RING_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, CallRecord entity) {
        // Clearing first matters because statements are reused: a null field is just left unbound
        // and is written as NULL, instead of keeping the value bound for the previous entity.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 as NULL, so SQLite assigns the next autoincrement key on
        // insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String phoneNumber = entity.getPhoneNumber();
        if (phoneNumber != null) {
            stmt.bindString(2, phoneNumber);
        }
 
        String videoLocalPath = entity.getVideoLocalPath();
        if (videoLocalPath != null) {
            stmt.bindString(3, videoLocalPath);
        }
 
        String audioLocalPath = entity.getAudioLocalPath();
        if (audioLocalPath != null) {
            stmt.bindString(4, audioLocalPath);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, CallRecord entity) {
        // Same binding as the DatabaseStatement version above, for the raw Android statement type;
        // keep the two in step.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String phoneNumber = entity.getPhoneNumber();
        if (phoneNumber != null) {
            stmt.bindString(2, phoneNumber);
        }
 
        String videoLocalPath = entity.getVideoLocalPath();
        if (videoLocalPath != null) {
            stmt.bindString(3, videoLocalPath);
        }
 
        String audioLocalPath = entity.getAudioLocalPath();
        if (audioLocalPath != null) {
            stmt.bindString(4, audioLocalPath);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row; the key is column
        // offset+0, read as null when that column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public CallRecord readEntity(Cursor cursor, int offset) {
        CallRecord entity = new CallRecord(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // phoneNumber
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // videoLocalPath
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // audioLocalPath
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CallRecord entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPhoneNumber(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setVideoLocalPath(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAudioLocalPath(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(CallRecord entity, long rowId) {
        // Copies the row id SQLite assigned into the entity, so after insert a CallRecord that had
        // a null id carries its new key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(CallRecord entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CallRecord entity) {
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
