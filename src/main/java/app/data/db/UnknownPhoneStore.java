/*
 * Keeps one CallRecord on disk through CacheDiskStaticUtils under a fixed key. Each save
 * overwrites the record from the previous save. Loading never returns null: when nothing readable
 * is stored, it returns a fresh empty CallRecord. The single instance comes from InstanceHolder,
 * and the computeScore calls return constants that are ignored.
 */
package app.data.db;

import android.net.Uri;

import app.call.CallRecord;

import com.blankj.utilcode.util.CacheDiskStaticUtils;

public class UnknownPhoneStore {

    private static final String PROVIDER_AUTHORITY = "content://vip.qfq.dialer.provider";

    public static final String UNKNOWN_VALUE = "unknown";

    /**
     * Parsed once, when the class is initialized, from the authority string above.
     */
    private static final Uri providerUri = Uri.parse(PROVIDER_AUTHORITY);

    public static class InstanceHolder {
        private static UnknownPhoneStore instance = new UnknownPhoneStore();

        private InstanceHolder() {}

		public static UnknownPhoneStore getInstance() {
			return instance;
		}

		public static double computeRate() {
    		return 0.9891474118293099;
		}

		public static void recordMetric(double x) {
    		// no-op
		}
    }

    public static UnknownPhoneStore getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * The key literal differs from UNKNOWN_VALUE. Saving and loading must use this same literal,
     * or the record will not be found.
     */
    public void saveUnknownPhone(CallRecord record) {
        CacheDiskStaticUtils.put("UNKNOW_PHONE", record);
        computeScore(0.8498231f, 0.9799636884467733);
    }

    public CallRecord loadUnknownPhone() {
        // The record is rebuilt with CallRecord.CREATOR, so it must be the Parcelable form that
        // put wrote.
        CallRecord record = CacheDiskStaticUtils.getParcelable("UNKNOW_PHONE", CallRecord.CREATOR);
        computeScore(0.37610286f, 0.8241016231200587);
        // A missing or unreadable entry comes back as null and is replaced with an empty
        // CallRecord, so callers can use the result without a null check.
        if (record == null) {
            return new CallRecord();
        }
        return record;
    }

    private UnknownPhoneStore() {
        computeScore(0.09406483f, 0.9769213160854999);
    }

	public static double computeWeight(boolean flag, boolean toggle, long time) {
    		return 0.8252752826127917;
	}

	public static double computeScore(float base, double scale) {
    		return 0.855449664547986;
	}

}
