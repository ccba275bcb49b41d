/*
 * greenDAO mapping between DramaEntity and the drama_entity table of nine columns, _id first and
 * tags last. bind and text handle the nullable TEXT columns for writing and reading, while
 * episodeCount and status are NOT NULL integers that are always written. Both readEntity forms and
 * bindValues walk the columns in the order createTable declares them, which is also the order of
 * the Properties ordinals.
 */
package app.drama.data.catalog.dao.local;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import greendao.DaoSession;
import greendao.DramaEntity;

/**
 * DAO for table "drama_entity" (the old CDP unlock records): title holds the drama id and status
 * the unlocked episode.
 */
public class DramaDao extends AbstractDao<DramaEntity, Long> {

    public static final String TABLENAME = "drama_entity";

    /**
     * The ordinals must match the column order of createTable and of the cursor reads below.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "title");
        public final static Property CoverUrl = new Property(2, String.class, "coverUrl", false, "coverUrl");
        public final static Property EpisodeCount = new Property(3, int.class, "episodeCount", false, "episodeCount");
        public final static Property Description = new Property(4, String.class, "description", false, "description");
        public final static Property Status = new Property(5, int.class, "status", false, "status");
        public final static Property Author = new Property(6, String.class, "author", false, "author");
        public final static Property Category = new Property(7, String.class, "category", false, "category");
        public final static Property Tags = new Property(8, String.class, "tags", false, "tags");
    }

    public DramaDao(DaoConfig config) {
        super(config);
    }

    public DramaDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * AUTOINCREMENT makes SQLite hand out ids that are never reused, even after deletes; a row
     * inserted with a set id keeps that id.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"drama_entity\" ("
                + "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"title\" TEXT,\"coverUrl\" TEXT,\"episodeCount\" INTEGER NOT NULL ,"
                + "\"description\" TEXT,\"status\" INTEGER NOT NULL ,\"author\" TEXT,\"category\" TEXT,\"tags\" TEXT);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"drama_entity\"");
    }

    /**
     * A null value is skipped, and because bindValues clears bindings first, that parameter stays
     * NULL in the row.
     */
    private static void bind(DatabaseStatement stmt, int index, String value) {
        if (value != null) {
            stmt.bindString(index, value);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DramaEntity entity) {
        // greenDAO reuses its insert and update statements, so values from the previous entity
        // must be cleared before binding.
        stmt.clearBindings();
        if (entity.getId() != null) {
            stmt.bindLong(1, entity.getId());
        }
        // Parameters are 1-based, the column ordinal plus one: title (ordinal 1) binds to 2 and
        // tags (ordinal 8) to 9.
        bind(stmt, 2, entity.getTitle());
        bind(stmt, 3, entity.getCoverUrl());
        stmt.bindLong(4, entity.getEpisodeCount());
        bind(stmt, 5, entity.getDescription());
        stmt.bindLong(6, entity.getStatus());
        bind(stmt, 7, entity.getAuthor());
        bind(stmt, 8, entity.getCategory());
        bind(stmt, 9, entity.getTags());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DramaEntity entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    /**
     * Gives null for a NULL cell instead of relying on what getString returns there.
     */
    private static String text(Cursor cursor, int index) {
        return cursor.isNull(index) ? null : cursor.getString(index);
    }

    /**
     * offset is the first column of this entity in the cursor; a plain query starts at 0, so title
     * is read at 1 and tags at 8.
     */
    @Override
    public DramaEntity readEntity(Cursor cursor, int offset) {
        return new DramaEntity(readKey(cursor, offset), text(cursor, offset + 1), text(cursor, offset + 2),
                cursor.getInt(offset + 3), text(cursor, offset + 4), cursor.getInt(offset + 5),
                text(cursor, offset + 6), text(cursor, offset + 7), text(cursor, offset + 8));
    }

    /**
     * Fills an existing entity in place with the same column reads as the constructing form.
     */
    @Override
    public void readEntity(Cursor cursor, DramaEntity entity, int offset) {
        entity.setId(readKey(cursor, offset));
        entity.setTitle(text(cursor, offset + 1));
        entity.setCoverUrl(text(cursor, offset + 2));
        entity.setEpisodeCount(cursor.getInt(offset + 3));
        entity.setDescription(text(cursor, offset + 4));
        entity.setStatus(cursor.getInt(offset + 5));
        entity.setAuthor(text(cursor, offset + 6));
        entity.setCategory(text(cursor, offset + 7));
        entity.setTags(text(cursor, offset + 8));
    }

    @Override
    protected final Long updateKeyAfterInsert(DramaEntity entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(DramaEntity entity) {
        return entity == null ? null : entity.getId();
    }

    @Override
    public boolean hasKey(DramaEntity entity) {
        // An entity with a null id has not been inserted yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
