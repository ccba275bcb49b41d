/*
 * Migrates greenDAO tables in three passes over the given DAO classes. First, each existing table
 * is copied into "<table>_temp". Next, the listener drops and recreates the schema. Last, the
 * columns found in both the copy and the new DAO properties are inserted back before the copy is
 * dropped. Tables that did not exist beforehand are only created, and the listener's create must
 * build tables with the new schema for the restore to match.
 */
package app.migrate.db;

import android.database.Cursor;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Upgrades a greenDAO schema without losing rows: each table of the given DAOs is copied aside,
 * the listener drops and creates all tables, and the rows come back in the columns both versions
 * share.
 */
public final class MigrationHelper {

    public interface SchemaListener {
        void dropAllTables(Database database, boolean ifExists);

        void createAllTables(Database database, boolean ifNotExists);
    }

    private MigrationHelper() {
    }

    @SafeVarargs
    public static void migrate(Database database, SchemaListener listener, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        List<String> saved = new ArrayList<>();
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            String table = new DaoConfig(database, daoClass).tablename;
            if (tableExists(database, table)) {
                // Removes any copy left under the same name, because CREATE TABLE ... AS fails
                // when the name is taken.
                database.execSQL("DROP TABLE IF EXISTS \"" + table + "_temp\"");
                // CREATE TABLE ... AS copies rows and column names only, which is all the restore
                // reads.
                database.execSQL("CREATE TABLE \"" + table + "_temp\" AS SELECT * FROM \"" + table + "\"");
                saved.add(table);
            }
        }
        listener.dropAllTables(database, true);
        // The tables were dropped just before, so they are created without IF NOT EXISTS.
        listener.createAllTables(database, false);
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            DaoConfig config = new DaoConfig(database, daoClass);
            // Tables that had no copy have nothing to restore and stay empty as created.
            if (!saved.contains(config.tablename)) {
                continue;
            }
            List<String> oldColumns = columns(database, config.tablename + "_temp");
            StringBuilder shared = new StringBuilder();
            for (Property property : config.properties) {
                if (oldColumns.contains(property.columnName)) {
                    // Only columns present in both versions are copied; new columns take their
                    // default or NULL and removed ones are lost. E.g. old (_id, name, age) and new
                    // (_id, name, city) copy "_id","name".
                    shared.append(shared.length() == 0 ? "" : ",").append('"').append(property.columnName).append('"');
                }
            }
            // With no shared columns, the old rows are discarded along with the copy.
            if (shared.length() > 0) {
                database.execSQL("INSERT INTO \"" + config.tablename + "\" (" + shared + ") SELECT " + shared
                        + " FROM \"" + config.tablename + "_temp\"");
            }
            database.execSQL("DROP TABLE \"" + config.tablename + "_temp\"");
        }
    }

    private static boolean tableExists(Database database, String table) {
        try (Cursor cursor = database.rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE type = 'table' AND name = ?", new String[]{table})) {
            // COUNT(*) over sqlite_master for the table name is 1 when the table exists and 0
            // otherwise.
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        }
    }

    private static List<String> columns(Database database, String table) {
        List<String> names = new ArrayList<>();
        // LIMIT 0 returns no rows, but the cursor still reports the column names.
        try (Cursor cursor = database.rawQuery("SELECT * FROM \"" + table + "\" LIMIT 0", null)) {
            for (String name : cursor.getColumnNames()) {
                names.add(name);
            }
        }
        return names;
    }
}
