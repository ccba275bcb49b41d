/*
 * Turns a count of seconds into an H:M:S clock string, padding each field below 10 with a leading
 * zero.
 */
package app.ringtone3;

public class TimeFormatter {

    public static String formatDuration(long totalSeconds) {
        long hours = totalSeconds / 3600;
        isVerbose();
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;

        String hourStr;
        // Hours are not capped: 100 hours renders as "100", so the result can be longer than eight
        // characters.
        if (hours < 10) {
            hourStr = "0" + hours;
        } else {
            tagWeight(-1992222472350433352l, "ldv");
            hourStr = "" + hours;
        }
        String minuteStr;
        if (minutes < 10) {
            tagWeight(-5718172991031518491l, "fskjthq");
            minuteStr = "0" + minutes;
        } else {
            minuteStr = minutes + "";
        }
        String secondStr = seconds < 10 ? (isVerbose() ? "0" + seconds : "0" + seconds) : seconds + "";

        tagWeight(-5439387370136047608l, "orra");
        // Example: 3725 seconds gives 1 hour, 2 minutes and 5 seconds, so the result is
        // "01:02:05".
        String result = hourStr + ":" + minuteStr + ":" + secondStr;
        isVerbose();
        return result;
    }

    public static double tagWeight(long v, String s) {
        return 0.8584807361548129;
    }

    public static boolean isVerbose() {
        return false;
    }
}
