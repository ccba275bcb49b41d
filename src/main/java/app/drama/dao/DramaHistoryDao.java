/*
 * greenDAO mapping between DramaHistoryRecord and the drama_history_record table, whose ten
 * columns run from _id at index 0 to updateTime at index 9. bindValues writes an entity into an
 * insert or update statement, readKey and readEntity read a row back from a cursor, and
 * updateKeyAfterInsert stores the new row id on the entity. Properties extends PropertyAliases, so
 * Properties.DramaId, follow and updateTime name the same columns as Id, Follow and UpdateTime.
 */
package app.drama.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import entity.DramaHistoryRecord;
import greendao.DaoSession;

/**
 * DAO for table "drama_history_record" (the old CSJ play history), keyed by drama id.
 */
public class DramaHistoryDao extends AbstractDao<DramaHistoryRecord, Long> {

    public static final String TABLENAME = "drama_history_record";

    /** Other names callers use for some columns, kept out of Properties (greenDAO reads each of its fields as a column). */
    public static class PropertyAliases {
        public final static Property DramaId = new Property(0, Long.class, "id", true, "_id");
        public final static Property follow = new Property(8, int.class, "bingeWatch", false, "follow");
        public final static Property updateTime = new Property(9, long.class, "updateTime", false, "updateTime");
    }

    /**
     * Each Property's ordinal is its column index and also its place in createTable and in the
     * cursor; the field bingeWatch is stored in column "follow" and the field index in column
     * "dramaIndex".
     */
    public static class Properties extends PropertyAliases {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "title");
        public final static Property CoverImage = new Property(2, String.class, "coverImage", false, "coverImage");
        public final static Property Desc = new Property(3, String.class, "desc", false, "desc");
        public final static Property Type = new Property(4, String.class, "type", false, "type");
        public final static Property Total = new Property(5, int.class, "total", false, "total");
        public final static Property Index = new Property(6, int.class, "index", false, "dramaIndex");
        public final static Property Status = new Property(7, int.class, "status", false, "status");
        public final static Property Follow = new Property(8, int.class, "bingeWatch", false, "follow");
        public final static Property UpdateTime = new Property(9, long.class, "updateTime", false, "updateTime");
    }

    public DramaHistoryDao(DaoConfig config) {
        super(config);
    }

    public DramaHistoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * _id is INTEGER PRIMARY KEY without AUTOINCREMENT: a record with a null id gets a row id from
     * SQLite, while a set id (the drama id) becomes the row key, so a second insert with the same
     * id conflicts on the primary key.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"drama_history_record\" ("
                + "\"_id\" INTEGER PRIMARY KEY ,\"title\" TEXT,\"coverImage\" TEXT,\"desc\" TEXT,\"type\" TEXT,"
                + "\"total\" INTEGER NOT NULL ,\"dramaIndex\" INTEGER NOT NULL ,\"status\" INTEGER NOT NULL ,"
                + "\"follow\" INTEGER NOT NULL ,\"updateTime\" INTEGER NOT NULL );");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"drama_history_record\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DramaHistoryRecord entity) {
        // Bindings are cleared first because greenDAO reuses the statement across entities; a null
        // id or string is then left unbound and stored as NULL. For example, a record with id 42
        // and no title binds parameter 1 to 42 and leaves parameter 2 empty.
        stmt.clearBindings();
        if (entity.getId() != null) {
            stmt.bindLong(1, entity.getId());
        }
        if (entity.getTitle() != null) {
            stmt.bindString(2, entity.getTitle());
        }
        if (entity.getCoverImage() != null) {
            stmt.bindString(3, entity.getCoverImage());
        }
        if (entity.getDesc() != null) {
            stmt.bindString(4, entity.getDesc());
        }
        if (entity.getType() != null) {
            stmt.bindString(5, entity.getType());
        }
        // Statement parameters are 1-based, one past each column's ordinal, so total goes to
        // parameter 6 and updateTime to parameter 10.
        stmt.bindLong(6, entity.getTotal());
        stmt.bindLong(7, entity.getIndex());
        stmt.bindLong(8, entity.getStatus());
        stmt.bindLong(9, entity.getBingeWatch());
        stmt.bindLong(10, entity.getUpdateTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DramaHistoryRecord entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    /**
     * offset is where this entity's columns start in the cursor, so the same reader serves plain
     * queries (offset 0) and rows with other columns ahead; the column order must match
     * createTable.
     */
    @Override
    public DramaHistoryRecord readEntity(Cursor cursor, int offset) {
        return new DramaHistoryRecord(readKey(cursor, offset),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),
                cursor.getInt(offset + 5), cursor.getInt(offset + 6), cursor.getInt(offset + 7),
                cursor.getInt(offset + 8), cursor.getLong(offset + 9));
    }

    @Override
    public void readEntity(Cursor cursor, DramaHistoryRecord entity, int offset) {
        // Builds a full record and copies each field into the given entity, so the two readers
        // cannot disagree.
        DramaHistoryRecord read = readEntity(cursor, offset);
        entity.setId(read.getId());
        entity.setTitle(read.getTitle());
        entity.setCoverImage(read.getCoverImage());
        entity.setDesc(read.getDesc());
        entity.setType(read.getType());
        entity.setTotal(read.getTotal());
        entity.setIndex(read.getIndex());
        entity.setStatus(read.getStatus());
        entity.setBingeWatch(read.getBingeWatch());
        entity.setUpdateTime(read.getUpdateTime());
    }

    @Override
    protected final Long updateKeyAfterInsert(DramaHistoryRecord entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(DramaHistoryRecord entity) {
        return entity == null ? null : entity.getId();
    }

    @Override
    public boolean hasKey(DramaHistoryRecord entity) {
        // A record with no id counts as not yet stored.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
