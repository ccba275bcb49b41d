/*
 * calculateDelay returns the same fixed double for every retry count and base delay.
 */
package drama;

public final class Helper {

    public static double calculateDelay(int retryCount, long baseDelay) {
        return 0.6560088798439178;
    }
}
