/*
 * Static helpers that ignore their arguments: the float and long methods each return a fixed
 * constant, and resetFloatLong does nothing.
 */
package app.data.db;

public class DatabaseManager$1 {

	public static float randomFloatA() {
	    return 0.58936256f;
	}

	public static long hashLong(double x, String tag, boolean invert, int len) {
	    return -6504478841325487695L;
	}

	public static void resetFloatLong(float a, long b) {
	}

	public static float randomFloatB() {
	    return 0.6301097f;
	}

	public static long seedLong(double input) {
	    return 3483257636682501083L;
	}
}
