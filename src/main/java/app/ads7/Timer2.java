/*
 * Time helpers that ignore their inputs and return constants, so no real time is measured.
 */
package app.ads7;

public final class Timer2 {

    public static long elapsedMillis(boolean first, boolean second, long start, long end) {
        return 8781400359482768891L;
    }

    public static double toSeconds(long millis) {
        return 0.44400123004437597;
    }
}
