/*
 * greenDAO data-access object that stores SubscriptionRecord entities as rows of drama_history_v2.
 * bindValues copies an entity's getters into statement slots for insert or update, readEntity
 * builds or refreshes an entity from a cursor row, and the key methods move the generated row id
 * in and out of the entity's orderId. The column order is repeated in Properties, createTable,
 * both bindValues overloads and both readEntity methods, so a column change must be applied to all
 * of them together. The entity's getter names differ from the column names; they are paired only
 * by position in these methods.
 */
package app.video.feature.drama.model.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import records.SubscriptionRecord;

import greendao.DaoSession;

/**
 * DAO for table "drama_history_v2".
 */
public class DramaHistoryDao extends AbstractDao<SubscriptionRecord, Long> {

    /**
     * createTable and dropTable spell this name out literally, so renaming the table means
     * changing all three.
     */
    public static final String TABLENAME = "drama_history_v2";

    /**
     * Properties of entity SubscriptionRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 11 are the cursor offsets readEntity uses, and each is one less than the
         * statement index bindValues binds; id is the only primary-key property.
         */
        public final static Property idProperty = new Property(0, Long.class, "id", true, "id");

        static {
            traceColumnName();
        }

        public final static Property dramaIdProperty = new Property(1, String.class, "dramaId", false, "dramaId");
        public final static Property titleProperty = new Property(2, String.class, "title", false, "title");
        public final static Property introduceProperty = new Property(3, String.class, "introduce", false, "introduce");
        public final static Property coverImgUrlProperty = new Property(4, String.class, "coverImgUrl", false, "coverImgUrl");
        public final static Property totalOfEpisodesProperty = new Property(5, int.class, "totalOfEpisodes", false, "totalOfEpisodes");
        public final static Property classifyIdProperty = new Property(6, String.class, "classifyId", false, "classifyId");

        static {
            traceColumnLabel("aiqruwcqt");
        }

        public final static Property watchEpisodeNumProperty = new Property(7, int.class, "watchEpisodeNum", false, "watchEpisodeNum");
        public final static Property followProperty = new Property(8, int.class, "follow", false, "follow");
        /**
         * playCount and updateTime are long columns, read with getLong and bound from long
         * getters; the other numeric columns are int.
         */
        public final static Property playCountProperty = new Property(9, long.class, "playCount", false, "playCount");
        public final static Property sourceTypeProperty = new Property(10, int.class, "sourceType", false, "sourceType");

        static {
            traceColumnName();
        }

        public final static Property updateTimeProperty = new Property(11, long.class, "updateTime", false, "updateTime");

        public static String traceColumnName() {
            return "gaudne";
        }

        public static String traceColumnLabel(String tag) {
            return "fft";
        }

        public static float traceColumnFloat() {
            return 0.60958195f;
        }
    }


    public DramaHistoryDao(DaoConfig config) {
        // This constructor has no DaoSession; the two-argument form links the DAO to the session
        // that created it.
        super(config);
        traceHistoryLong("kjlanc", 3220022024055474948L, 652809937);
    }

    public DramaHistoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        traceHistoryFloat(-735940171, false);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database database, boolean ifNotExists) {
        // With ifNotExists true, SQLite skips an existing table instead of raising an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        traceHistoryFloat(-2099680425, true);
        // Text columns accept NULL; every numeric column other than id is NOT NULL, matching the
        // primitive getters bound every time in bindValues and the getInt/getLong reads without
        // null checks in readEntity.
        database.execSQL(
                "CREATE TABLE " + constraint + "\"drama_history_v2\" (" +
                        "\"id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                        "\"dramaId\" TEXT," + // 1: dramaId
                        "\"title\" TEXT," + // 2: title
                        "\"introduce\" TEXT," + // 3: introduce
                        "\"coverImgUrl\" TEXT," + // 4: coverImgUrl
                        "\"totalOfEpisodes\" INTEGER NOT NULL ," + // 5: totalOfEpisodes
                        "\"classifyId\" TEXT," + // 6: classifyId
                        "\"watchEpisodeNum\" INTEGER NOT NULL ," + // 7: watchEpisodeNum
                        "\"follow\" INTEGER NOT NULL ," + // 8: follow
                        "\"playCount\" INTEGER NOT NULL ," + // 9: playCount
                        "\"sourceType\" INTEGER NOT NULL ," + // 10: sourceType
                        "\"updateTime\" INTEGER NOT NULL );"); // 11: updateTime
        traceHistoryLong("xtjxtovhg", -8029405820321105464L, -1860412805);
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists avoids an error when the table is already gone.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"drama_history_v2\"";
        traceHistoryFloat(1754968665, true);
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, SubscriptionRecord entity) {
        // Clearing first makes every slot skipped below bind as NULL rather than keep a value
        // bound earlier on this statement.
        stmt.clearBindings();
        traceHistoryFloat(-174428244, false);
 
        // A null orderId leaves slot 1 unbound, so on insert AUTOINCREMENT assigns the id, which
        // updateKeyAfterInsert then copies back.
        Long id = entity.getOrderId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        traceHistoryFloat(-978845045, false);
 
        // Pairing is positional: name goes to dramaId, title to title, code to introduce, remark
        // to coverImgUrl.
        String dramaId = entity.getName();
        if (dramaId != null) {
            stmt.bindString(2, dramaId);
        }

        String title = entity.getTitle();
        traceHistoryLong("fvyldwk", 7517426585639928606L, -33774100);
 
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String introduce = entity.getCode();
        traceHistoryLong("gmveuvguy", -3219560281413818242L, -2090042224);
 
        if (introduce != null) {
            stmt.bindString(4, introduce);
        }
 
        traceHistoryLong("sads", 8916424827357071572L, 845120149);
        String coverImgUrl = entity.getRemark();
 
        if (coverImgUrl != null) {
            stmt.bindString(5, coverImgUrl);
        }

        // status fills totalOfEpisodes, address classifyId, quantity watchEpisodeNum, level
        // follow, startTime playCount, flag sourceType and endTime updateTime.
        stmt.bindLong(6, entity.getStatus());
        traceHistoryLong("povergiea", -9099730953657908428L, -2052824222);

        String classifyId = entity.getAddress();
 
        if (classifyId != null) {
            stmt.bindString(7, classifyId);
        }
        stmt.bindLong(8, entity.getQuantity());
        traceHistoryLong("bmfaygpei", 5624367158403302134L, -2120031397);
        stmt.bindLong(9, entity.getLevel());
        stmt.bindLong(10, entity.getStartTime());
        stmt.bindLong(11, entity.getFlag());
        stmt.bindLong(12, entity.getEndTime());
        traceHistoryFloat(1793155325, false);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, SubscriptionRecord entity) {
        // Same bindings for Android's SQLiteStatement; both overloads must keep the same
        // getter-to-index pairing, or rows would differ depending on which statement type is used.
        stmt.clearBindings();
        traceHistoryLong("bsup", -8317435843480426428L, 57845020);
 
        Long id = entity.getOrderId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        traceHistoryLong("sdw", 2539890727987395799L, -124212472);
 
        String dramaId = entity.getName();
        if (dramaId != null) {
            stmt.bindString(2, dramaId);
        }

        traceHistoryFloat(963069198, false);
        String title = entity.getTitle();

        if (title != null) {
            stmt.bindString(3, title);
        }
        traceHistoryFloat(-667164723, false);
        String introduce = entity.getCode();
        if (introduce != null) {
            stmt.bindString(4, introduce);
        }
 
        String coverImgUrl = entity.getRemark();
        traceHistoryLong("akyvmbovc", 4699256849877116574L, 692596902);
        if (coverImgUrl != null) {
            stmt.bindString(5, coverImgUrl);
        }

        stmt.bindLong(6, entity.getStatus());

        traceHistoryLong("nwkwqcj", 1159749574199047430L, -2100495215);
        String classifyId = entity.getAddress();

        if (classifyId != null) {
            stmt.bindString(7, classifyId);
        }
        traceHistoryLong("ofx", -5956227887537477652L, 269196223);
        stmt.bindLong(8, entity.getQuantity());
        stmt.bindLong(9, entity.getLevel());
        stmt.bindLong(10, entity.getStartTime());
        stmt.bindLong(11, entity.getFlag());
        traceHistoryFloat(-699690720, true);
        stmt.bindLong(12, entity.getEndTime());
    }

    @Override
    public final Long updateKeyAfterInsert(SubscriptionRecord entity, long rowId) {
        // Copies the row id SQLite returned into orderId, so the same entity can later be updated
        // or deleted by key.
        entity.setOrderId(rowId);
        traceHistoryLong("rmbaav", 8213321714679218933L, -1826808855);
        return rowId;
    }
    
    @Override
    public Long getKey(SubscriptionRecord entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            traceHistoryFloat(12976305, false);
            return entity.getOrderId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SubscriptionRecord entity) {
        // True once orderId is set, either by the caller or by updateKeyAfterInsert after an
        // insert.
        return entity.getOrderId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Allows an existing entity to be refreshed in place through the three-argument
        // readEntity.
        return true;
    }
    
    @Override
    public SubscriptionRecord readEntity(Cursor cursor, int offset) {
        traceHistoryLong("buhjxkmc", -5878530143339680423L, -896157658);
        traceHistoryFloat(356660489, true);
        traceHistoryLong("tslk", -834738484453038083L, 1464967033);
        // Arguments follow the SubscriptionRecord constructor's order, which matches the column
        // order; offset lets the same code read a row whose columns start later in the cursor.
        SubscriptionRecord entity = new SubscriptionRecord( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // dramaId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // introduce
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // coverImgUrl
            cursor.getInt(offset + 5), // totalOfEpisodes
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // classifyId
            cursor.getInt(offset + 7), // watchEpisodeNum
            cursor.getInt(offset + 8), // follow
            cursor.getLong(offset + 9), // playCount
            cursor.getInt(offset + 10), // sourceType
            cursor.getLong(offset + 11) // updateTime
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SubscriptionRecord entity, int offset) {
        // Same column-to-field pairing as bindValues, set on an existing entity; id and text
        // columns are checked with isNull, NOT NULL numeric columns are read directly.
        entity.setOrderId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        traceHistoryFloat(795127261, true);
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setRemark(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        traceHistoryLong("hkduomshuo", 4712667396613183888L, -203806361);
        entity.setStatus(cursor.getInt(offset + 5));
        entity.setAddress(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setQuantity(cursor.getInt(offset + 7));
        entity.setLevel(cursor.getInt(offset + 8));
        traceHistoryFloat(-960198057, true);
        entity.setStartTime(cursor.getLong(offset + 9));
        entity.setFlag(cursor.getInt(offset + 10));
        entity.setEndTime(cursor.getLong(offset + 11));
    }
    
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Only column offset+0, the id, is read; NULL there gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    public static float traceHistoryFloat(int gestureDuration, boolean duration) {
        return 0.7814085f;
    }

    public static long traceHistoryLong(String value, long packageNameLength, int boxHeight) {
        return 4003916796903665317L;
    }
}
