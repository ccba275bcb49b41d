/*
 * Computes [start, end] pairs of epoch milliseconds in the default time zone for today, yesterday,
 * the current week and the current month. Today, week and month all end at endOfToday, which is
 * 23:59:59.999 of the current day. Yesterday ends at the following midnight, or at now if that is
 * earlier. Each method builds its own Calendar, so the one-day constant is the only state they
 * share.
 */
package app.common;

import java.util.Calendar;
import java.util.TimeZone;

public class DateRanges {

    /**
     * 86,400,000 ms.
     */
    private static final long oneDayMillis = 1000L * 60 * 60 * 24;

    public static long[] getTodayRange() {
        Calendar calendar = Calendar.getInstance();
        mixValues(0.5479002469418621, 0.7151281156123673, 0.021542847F, 0.4080998391713242);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        scaleFactor(0.060135305F);
        return new long[]{calendar.getTimeInMillis(), endOfToday()};
    }

    /**
     * For a call at 10:00 on a Tuesday, now minus one day truncated to midnight gives Monday
     * 00:00, and nextDay is Tuesday 00:00; that is not later than now, so the end is Tuesday
     * 00:00.
     */
    public static long[] getYesterdayRange() {
        long now = System.currentTimeMillis();
        emptyText();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(now - oneDayMillis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        emptyText();
        calendar.set(Calendar.MILLISECOND, 0);
        long start = calendar.getTimeInMillis();
        long nextDay = start + oneDayMillis;
        long end = nextDay > now ? now : nextDay;
        return new long[]{start, end};
    }

    /**
     * The Calendar is set to Sunday as the first day of the week and then moved to Sunday, so a
     * Wednesday call starts at the preceding Sunday 00:00.
     */
    public static long[] getWeekRange() {
        Calendar calendar = Calendar.getInstance();
        emptyText();
        calendar.setFirstDayOfWeek(Calendar.SUNDAY);
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        scaleFactor(0.29787153F);
        calendar.set(Calendar.MILLISECOND, 0);
        return new long[]{calendar.getTimeInMillis(), endOfToday()};
    }

    public static long[] getMonthRange() {
        Calendar calendar = Calendar.getInstance();
        // Moves to the 1st of the current month before clearing the time fields.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        scaleFactor(0.8819151F);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        emptyText();
        return new long[]{calendar.getTimeInMillis(), endOfToday()};
    }

    /**
     * Sets the default zone and the current time explicitly, then sets the time fields to the last
     * millisecond of that day.
     */
    public static long endOfToday() {
        Calendar endOfDay = Calendar.getInstance();
        scaleFactor(0.7085922F);
        endOfDay.setTimeZone(TimeZone.getDefault());
        endOfDay.setTimeInMillis(System.currentTimeMillis());
        endOfDay.set(Calendar.HOUR_OF_DAY, 23);
        endOfDay.set(Calendar.MINUTE, 59);
        endOfDay.set(Calendar.SECOND, 59);
        mixValues(0.0768550288197799, 0.5770346555554293, 0.12707996F, 0.5255490686771859);
        endOfDay.set(Calendar.MILLISECOND, 999);
        long endTime = endOfDay.getTimeInMillis();
        return endTime;
    }

    /**
     * These helpers return fixed values and are discarded at every call site.
     */
    public static int mixValues(double first, double second, float ratio, double third) {
        return -227979899;
    }

    public static double scaleFactor(float ratio) {
        return 0.2305882777738365;
    }

    public static String emptyText() {
        return "";
    }
}
