package app.drama.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import entity.DramaUnlockRecord;
import greendao.DaoSession;

/**
 * DAO for table "drama_unlock_record" (the old CSJ unlock records).
 */
public class DramaUnlockRecordDao extends AbstractDao<DramaUnlockRecord, Long> {

    public static final String TABLENAME = "drama_unlock_record";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property DramaId = new Property(1, long.class, "dramaId", false, "dramaId");
        public final static Property DramaIndex = new Property(2, int.class, "dramaIndex", false, "dramaIndex");
    }

    public DramaUnlockRecordDao(DaoConfig config) {
        super(config);
    }

    public DramaUnlockRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * AUTOINCREMENT keeps SQLite from reusing the ids of deleted rows; nothing makes (dramaId,
     * dramaIndex) unique, so unlocking the same episode twice stores two rows.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"drama_unlock_record\" ("
                + "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"dramaId\" INTEGER NOT NULL ,\"dramaIndex\" INTEGER NOT NULL );");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"drama_unlock_record\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DramaUnlockRecord entity) {
        // After clearing, a null id stays unbound and SQLite chooses it; dramaId and dramaIndex
        // are primitives and are always bound, to parameters 2 and 3.
        stmt.clearBindings();
        if (entity.getId() != null) {
            stmt.bindLong(1, entity.getId());
        }
        stmt.bindLong(2, entity.getDramaId());
        stmt.bindLong(3, entity.getDramaIndex());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DramaUnlockRecord entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public DramaUnlockRecord readEntity(Cursor cursor, int offset) {
        // Columns are read at offset, offset + 1 and offset + 2 in createTable order, so adding a
        // column means changing createTable, bindValues and both readers together.
        return new DramaUnlockRecord(readKey(cursor, offset), cursor.getLong(offset + 1), cursor.getInt(offset + 2));
    }

    @Override
    public void readEntity(Cursor cursor, DramaUnlockRecord entity, int offset) {
        entity.setId(readKey(cursor, offset));
        entity.setDramaId(cursor.getLong(offset + 1));
        entity.setDramaIndex(cursor.getInt(offset + 2));
    }

    @Override
    protected final Long updateKeyAfterInsert(DramaUnlockRecord entity, long rowId) {
        // Stores the row id SQLite gave the new row, so the entity can be updated or deleted
        // afterwards.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(DramaUnlockRecord entity) {
        return entity == null ? null : entity.getId();
    }

    @Override
    public boolean hasKey(DramaUnlockRecord entity) {
        // A record with no id has not been inserted.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
