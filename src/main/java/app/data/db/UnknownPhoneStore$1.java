/*
 * Both methods ignore their arguments: isStampValid always returns false, and computeStamp always
 * returns a fixed long.
 */
package app.data.db;

public class UnknownPhoneStore$1 {

	public static boolean isStampValid(int index, String key, int count, long time) {
	    return false;
	}

	public static long computeStamp(String key, boolean flag, long time, double shift) {
	    return -8703602092084765267L;
	}
}
