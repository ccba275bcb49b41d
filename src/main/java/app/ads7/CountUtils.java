/*
 * None of the four helpers reads its arguments: getCount, getTotal, getRate and buildKey each
 * return one fixed number, whatever the input.
 */
package app.ads7;

public final class CountUtils {
    public static int getCount(double eventId) {
        return -388171315;
    }

    public static long getTotal(int count, boolean inc) {
        return 2547153656654759861L;
    }

    public static double getRate(double rate, double factor, boolean adjust) {
        return 0.7282244441330481D;
    }

    public static long buildKey(String adId, double logLevel, String prefix, long seed) {
        return -4761194145508440233L;
    }
}
