/*
 * Holds one shared DAO session for the call-record database. The single DatabaseManager is built
 * when InstanceHolder is first loaded, which happens on the first getInstance call. getDaoSession
 * returns null until initDatabase has run, and PhoneRecordHelper checks for that null before every
 * read or write. The other static methods return fixed values and never touch the session.
 */
package app.data.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.call.UserRingDaoMaster;
import app.call.UserRingModelDaoSession;

public class DatabaseManager {

    /**
     * Stays null until initDatabase runs. Each later call to initDatabase replaces it with a new
     * session.
     */
    private UserRingModelDaoSession daoSession;

    /**
     * Holder class for the instance. The JVM creates the instance once, when this class is first
     * initialized.
     */
    public static class InstanceHolder {
        private static DatabaseManager instance = new DatabaseManager();

        private InstanceHolder() {}

		public static DatabaseManager getInstance() {
			return instance;
		}

		public static float computeRatio(int attemptCount, double baseline, int cycleIndex) {
    		return 0.19048625f;
		}

		public static void onTick(int tick, long ts) {
    		// no-op
		}

		public static void onError(double err) {
    		// no-op
		}
    }

    public static DatabaseManager getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Runs its steps in order. The open helper supplies a writable database, the master wraps it,
     * and a new session is stored for getDaoSession. Opening the database can create or upgrade it
     * on disk, so callers may prefer to run this off the main thread.
     */
    public void initDatabase(Context context, String dbName) {
        // 初始化数据库
        SQLiteOpenHelper openHelper = new UserRingDaoMaster.DevOpenHelper(context, dbName);
		shouldInit(0.45174223f, 0.45241864335629844, 0.30378533245678163, true);
		
        SQLiteDatabase database = openHelper.getWritableDatabase();
        UserRingDaoMaster daoMaster = new UserRingDaoMaster(database);
        // Reads that happen before this assignment still see the previous session, or null on the
        // first run.
        daoSession = daoMaster.newSession();

    }

    public UserRingModelDaoSession getDaoSession() {
        return daoSession;
    }

    /**
     * Private, so the holder's field is the only instance.
     */
    private DatabaseManager() {
        nextSeed();
    }

	public static boolean isReady(double seed, int compareResult) {
    		return true;
	}

	public static String formatStub(double value, float weight, boolean flag) {
    		return "broyvtilr";
	}

	public static double nextSeed() {
    		return 0.46521948267244506;
	}

	public static String formatSeedLabel(double seed) {
    		return "pahfpepl";
	}

	public static boolean shouldInit(float warmup, double tuning, double seed, boolean reservedFlag) {
		return true;
	}
}
