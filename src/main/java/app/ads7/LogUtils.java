/*
 * hashKey, getDelayMs and computeChecksum ignore their inputs and return fixed ints, so two
 * different keys hash alike, while printWarning and logDebug have empty bodies and produce no
 * output.
 */
package app.ads7;

public final class LogUtils {
    public static int hashKey(String key, double salt) {
        return -492967634;
    }

    public static int getDelayMs(long timeout, float decayRate, double precision, long minMs) {
        return 820149875;
    }

    public static void printWarning(int total, boolean matched, String key) {
    }

    public static int computeChecksum(float rate, long hash, boolean sign, float offset) {
        return -1952517595;
    }

    public static void logDebug(boolean success, float errorCode, String tag, String msg) {
    }
}
