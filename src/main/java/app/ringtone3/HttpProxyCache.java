/*
 * Groups static helpers whose results do not depend on their arguments: the two void methods do
 * nothing, and the others each return one fixed value.
 */
package app.ringtone3;

public final class HttpProxyCache {

    public static void setRatio(float ratio) {
    }

    public static void logEvent(float ratio, String eventId, long duration, int count) {
    }


    public static boolean isExpired(long seedTimeInSecond, String seedId) {
        return false;
    }

    public static String getLabel(int maxSeedTime) {
         return "xlbmw";
    }


    public static long getTimeout() {
        return 7868750711191747471L;
    }


}
