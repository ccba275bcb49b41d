/*
 * greenDAO mapping between ShowEntity and the show_entity table of ten columns, _id through rank.
 * Properties lists each column once by its ShowEntity field, and by extending PropertyAliases it
 * also exposes drama-minded names for the same columns: DramaId is name, UpdateTime and updateTime
 * are duration, and follow is rank. bindValues, both readers and createTable keep the same column
 * order, with each statement parameter one past its ordinal.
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
import greendao.ShowEntity;

/**
 * DAO for table "show_entity" (the old CDP play history). ShowEntity keeps a drama under other
 * names: name is the drama id, author the title, summary the cover, likes the episode reached,
 * rank the follow flag and duration the update time.
 */
public class ShowEntityDao extends AbstractDao<ShowEntity, Long> {

    /**
     * The same table name that createTable and dropTable use.
     */
    public static final String TABLENAME = "show_entity";

    /** Other names callers use for some columns, kept out of Properties (greenDAO reads each of its fields as a column). */
    public static class PropertyAliases {
        /**
         * Each alias carries the ordinal, type and column of its target, so a query built with
         * Properties.DramaId filters on the name column just as Properties.Name would.
         */
        public final static Property DramaId = new Property(1, String.class, "name", false, "name");
        public final static Property UpdateTime = new Property(8, long.class, "duration", false, "duration");
        /**
         * The same object as UpdateTime, so either spelling gives an identical condition or
         * ordering.
         */
        public final static Property updateTime = UpdateTime;
        public final static Property follow = new Property(9, int.class, "rank", false, "rank");
    }

    public static class Properties extends PropertyAliases {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "name");
        public final static Property Author = new Property(2, String.class, "author", false, "author");
        public final static Property Genre = new Property(3, String.class, "genre", false, "genre");
        public final static Property Summary = new Property(4, String.class, "summary", false, "summary");
        public final static Property Episodes = new Property(5, int.class, "episodes", false, "episodes");
        public final static Property Views = new Property(6, int.class, "views", false, "views");
        public final static Property Likes = new Property(7, int.class, "likes", false, "likes");
        public final static Property Duration = new Property(8, long.class, "duration", false, "duration");
        public final static Property Rank = new Property(9, int.class, "rank", false, "rank");
    }

    public ShowEntityDao(DaoConfig config) {
        super(config);
    }

    public ShowEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * AUTOINCREMENT means ids are generated and never reused; name, the drama id, has no unique
     * constraint, so one drama may have several rows.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"show_entity\" ("
                + "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"name\" TEXT,\"author\" TEXT,\"genre\" TEXT,\"summary\" TEXT,"
                + "\"episodes\" INTEGER NOT NULL ,\"views\" INTEGER NOT NULL ,\"likes\" INTEGER NOT NULL ,"
                + "\"duration\" INTEGER NOT NULL ,\"rank\" INTEGER NOT NULL );");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"show_entity\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ShowEntity entity) {
        // Cleared first because greenDAO reuses the statement; a null id or any of the four null
        // text fields then stays unbound and is stored as NULL.
        stmt.clearBindings();
        if (entity.getId() != null) {
            stmt.bindLong(1, entity.getId());
        }
        if (entity.getName() != null) {
            stmt.bindString(2, entity.getName());
        }
        if (entity.getAuthor() != null) {
            stmt.bindString(3, entity.getAuthor());
        }
        if (entity.getGenre() != null) {
            stmt.bindString(4, entity.getGenre());
        }
        if (entity.getSummary() != null) {
            stmt.bindString(5, entity.getSummary());
        }
        // The five numeric columns are NOT NULL and always bound; for example likes (ordinal 7)
        // goes to parameter 8, and duration, a long, to parameter 9.
        stmt.bindLong(6, entity.getEpisodes());
        stmt.bindLong(7, entity.getViews());
        stmt.bindLong(8, entity.getLikes());
        stmt.bindLong(9, entity.getDuration());
        stmt.bindLong(10, entity.getRank());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ShowEntity entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    /**
     * A NULL _id reads as a null key, not 0.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public ShowEntity readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor, 0 for a plain query; duration
        // is read as a long at offset + 8, so time values beyond int range survive.
        return new ShowEntity(readKey(cursor, offset),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),
                cursor.getInt(offset + 5), cursor.getInt(offset + 6), cursor.getInt(offset + 7),
                cursor.getLong(offset + 8), cursor.getInt(offset + 9));
    }

    @Override
    public void readEntity(Cursor cursor, ShowEntity entity, int offset) {
        // Refreshes an existing entity in place, field by field, with the same reads as the
        // constructing form.
        entity.setId(readKey(cursor, offset));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAuthor(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setGenre(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSummary(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setEpisodes(cursor.getInt(offset + 5));
        entity.setViews(cursor.getInt(offset + 6));
        entity.setLikes(cursor.getInt(offset + 7));
        entity.setDuration(cursor.getLong(offset + 8));
        entity.setRank(cursor.getInt(offset + 9));
    }

    @Override
    protected final Long updateKeyAfterInsert(ShowEntity entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ShowEntity entity) {
        return entity == null ? null : entity.getId();
    }

    @Override
    public boolean hasKey(ShowEntity entity) {
        // An entity with a null id counts as not yet inserted.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
