/*
 * Every method ignores its arguments. The three value methods each return a fixed constant, and
 * reset does nothing.
 */
package app.util2;

public class PlaceholderHelper {

    public static int computeHash(double seed, int mode, int depth, double scale) {
    	return -885744481;
	}

    public static long computeDelay(int hash, long salt) {
    	return -2150420402766984899L;
	}

    public static boolean isValid(double seed, boolean strict, long M) {
    	return true;
	}

    public void reset() {
	}
}
