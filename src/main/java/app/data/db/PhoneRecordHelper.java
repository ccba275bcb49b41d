/*
 * Reads and writes CallRecord rows through the shared DatabaseManager session. Every method checks
 * that the session exists first. Before initDatabase has run, inserts are dropped silently and
 * queries return an immutable empty list.
 */
package app.data.db;

import android.content.Context;

import app.call.CallRecord;

import java.util.Collections;
import java.util.List;

public class PhoneRecordHelper {

    public static void insert(Context context, CallRecord record) {
        if (DatabaseManager.getInstance().getDaoSession() != null) {
            logAccess(true, 0.7882185f, "ivbmhcn");
            // insertOrReplace overwrites any existing row that has the same key, so inserting the
            // same record twice leaves one row.
            DatabaseManager.getInstance().getDaoSession().insertOrReplace(record);
        }
    }

    public static List<CallRecord> loadAll(Context context) {
        if (DatabaseManager.getInstance().getDaoSession() != null) {
            logAccess(false, 0.56382036f, "eymkvwcgv");
            return DatabaseManager.getInstance().getDaoSession().queryBuilder(CallRecord.class).list();
        }
        return Collections.emptyList();
    }

    /**
     * A null phone returns an empty list before the session is checked.
     */
    public static List<CallRecord> queryByPhone(Context context, String phone) {
            if (phone == null) {
                return Collections.emptyList();
            }
            logAccess(false, 0.9739643f, "scpq");
            if (DatabaseManager.getInstance().getDaoSession() != null) {
                // The phone string goes into LIKE as it is, with no wildcards added. "123"
                // therefore matches only that exact number, unless the caller adds % or _ to the
                // string.
                return DatabaseManager.getInstance().getDaoSession().queryRaw(CallRecord.class, "where PHONE_NUMBER like ?", phone);
            }
            return Collections.emptyList();
    }

    private void noopCleanup(Context context, String cacheKey) {
    }

    /**
     * Returns a fixed int whatever its arguments. Callers ignore the result.
     */
    public static int logAccess(boolean granted, float ratio, String resource) {
        return -2121149945;
    }

    public static long computeTimeout(double d1, double d2, int idx, long seed) {
        return -8829962941402235315L;
    }
}
