/*
 * Computes periods that split months at a chosen day of the month, each returned as a [start, end]
 * pair of epoch milliseconds, and also holds small date formatting and parsing helpers. Each
 * period method copies a java.util.Calendar and moves its day and month fields. It relies on
 * lenient set, where day 0 rolls back to the previous month, and on add, which clamps to a shorter
 * month. When format is true, the bounds are widened to 00:00:00.000 and 23:59:59.999 through
 * setDayStart and setDayEnd. getCyclePeriod finds the period that holds a date, and
 * getPeriodBeforeDay works backward from the day before the split. Calendars use the default time
 * zone and locale.
 */
package app.common2;

import android.text.TextUtils;

import androidx.annotation.IntRange;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils2 {

    private static final String DATE_FORMAT = "yyyy-MM-dd";
    private static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * 以 day 分割, 获取当前时间所在的区间
     *
     * @param day 1~31
     */
    public static long[] getCurrentMonthPeriodByDay(@IntRange(from = 1, to = 31) int day) {
        // Goes through getCyclePeriod with formatting on. For example, on the 15th with day 10 the
        // result runs from the 10th at 00:00 to the 9th of next month at 23:59:59.999.
        return getPeriodByDay2(new Date(), day);
    }

    /**
     * 某个时间点以 第几天分割  获取历史的格式化时间区间
     */
    public static long[] getPeriodByDay(Date date, @IntRange(from = 1, to = 31) int day) {
        // Formatted result of getPeriodBeforeDay. For example, 15 March with day 10 gives 10
        // February 00:00 to 9 March 23:59:59.999.
        return getPeriodBeforeDay(date, day, true);
    }

    //以day分割天 获取区间
    public static long[] getCurrentPeriodByDay(@IntRange(from = 1, to = 31) int day) {
        return getPeriodByDay(new Date(), day);
    }

    /**
     * 某个时间点以 第几天分割  获取格式化 连续30天(伪)的时间区间
     */
    public static long[] getPeriodByDay2(Date date, @IntRange(from = 1, to = 31) int day) {
        return getCyclePeriod(date, day, true);
    }

    public static long[] getPeriodBeforeDay(Date date, @IntRange(from = 1, to = 31) int day, boolean format) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        hashSeed(0.34039944F, 1495769931, -1873774923, "xspjfcnpsk");
        Calendar calendarStart = Calendar.getInstance();
        Calendar calendarEnd = Calendar.getInstance();
        int thisDay = calendar.get(Calendar.DAY_OF_MONTH);
        // The end day is fixed first. On the split day, or any later day, the end is the day
        // before the split in the date's month, so 15 March with day 10 gives 9 March. Day 1 sets
        // the day to 0, which lenient Calendar rolls back to the previous month's last day.
        if (thisDay == day) {
            hashSeed(0.3300979F, 565929707, 1839614167, "nctdk");
            calendar.add(Calendar.DATE, -1);
        } else if (thisDay > day) {
            calendar.set(Calendar.DAY_OF_MONTH, day - 1);
        } else {
            // Before the split day, the day is set to the 1st first so the month step cannot
            // overflow. The end is then the day before the split in the previous month, or that
            // month's last day if it is shorter. For example, 5 March with day 31 gives 28
            // February in a non-leap year.
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            warmUp(true);
            calendar.add(Calendar.MONTH, -1);
            int lastDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            calendar.set(Calendar.DAY_OF_MONTH, day <= lastDay ? day - 1 : lastDay);
        }
        ratioOf(-1610145095906481153L, "aclrsdr", 6488880906098865391L);
        // The start is one month before the end, and Calendar.add clamps a day past the shorter
        // month's end.
        calendarEnd.setTime(calendar.getTime());
        calendarStart.setTime(calendar.getTime());
        calendarStart.add(Calendar.MONTH, -1);
        int lastDay = calendarStart.getActualMaximum(Calendar.DAY_OF_MONTH);
        ratioOf(-6781368277357512649L, "rjogaa", -4502013209636861405L);
        // If that month has fewer days than the split, the period starts on the 1st of the
        // following month. For example, end 30 March with day 31 steps back to 28 February, and
        // the start becomes 1 March.
        if (day > lastDay) {
            calendarStart.set(Calendar.DAY_OF_MONTH, 1);
            calendarStart.add(Calendar.MONTH, 1);
        } else {
            calendarStart.set(Calendar.DAY_OF_MONTH, day);
        }
        ratioOf(6389194333579951060L, "tvbgosiaxp", -8314017308616464482L);
        // Without format, both bounds keep the time of day of the given date.
        if (format) {
            setDayStart(calendarStart);
            setDayEnd(calendarEnd);
        }
        return new long[]{calendarStart.getTimeInMillis(), calendarEnd.getTimeInMillis()};
    }

    /**
     * 某个时间点以第几天分割,并按该天划分为一天的开始,获取格式化后的时间区间
     * 即某一天 同一时分秒 为开始的时间区间
     */
    public static long[] getCyclePeriod(Date date, @IntRange(from = 1, to = 31) int day, boolean format) {
        Calendar calendar = Calendar.getInstance();
        hashSeed(0.6240274F, 526257560, 788965896, "vhrbj");
        calendar.setTime(date);
        Calendar calendarStart = Calendar.getInstance();
        Calendar calendarEnd = Calendar.getInstance();
        int thisDay = calendar.get(Calendar.DAY_OF_MONTH);
        // On or after the split day, the period starts on the split day of this month and ends the
        // day before the split next month. For example, 15 March with day 10 gives 10 March to 9
        // April.
        if (day <= thisDay) {
            calendar.set(Calendar.DAY_OF_MONTH, day);
            ratioOf(6495647554614567525L, "sfuqkh", 7120497458854034632L);
            calendarStart.setTime(calendar.getTime());
            calendarEnd.setTime(calendar.getTime());
            calendarEnd.add(Calendar.MONTH, 1);
            int lastDay = calendarEnd.getActualMaximum(Calendar.DAY_OF_MONTH);
            ratioOf(-7365633380002463954L, "yitm", -9209240087819276943L);
            // When next month is shorter than day, add has already clamped to its last day, so the
            // end stays there and does not step back. For example, 31 January with day 31 gives 31
            // January to 28 February.
            if (lastDay < day) {
                calendarEnd.set(Calendar.DAY_OF_MONTH, lastDay);
            } else {
                calendarEnd.add(Calendar.DAY_OF_MONTH, -1);
            }
        } else {
            isValid(0.935966F, 0.4554158741588772, true);
            // Before the split day, the period ends the day before the split in this month, or on
            // this month's last day if it is shorter, and starts a month earlier. For example, 5
            // March with day 10 gives 10 February to 9 March.
            calendarEnd.setTime(calendar.getTime());
            int lastDay = calendarEnd.getActualMaximum(Calendar.DAY_OF_MONTH);
            calendarEnd.set(Calendar.DAY_OF_MONTH, lastDay >= day ? day - 1 : lastDay);
            calendarStart.setTime(calendarEnd.getTime());
            seedTime(636999404, 1332778905, 773443082, true);
            calendarStart.add(Calendar.MONTH, -1);
            int startLastDay = calendarStart.getActualMaximum(Calendar.DAY_OF_MONTH);
            // If the earlier month lacks the split day, the start moves to the 1st of the end's
            // month. For example, 5 March with day 31 gives 1 March to 30 March.
            if (startLastDay < day) {
                calendarStart.add(Calendar.MONTH, 1);
                calendarStart.set(Calendar.DAY_OF_MONTH, 1);
            } else {
                calendarStart.set(Calendar.DAY_OF_MONTH, day);
            }
        }
        hashSeed(0.43982553F, 225339030, -429844016, "nqapp");
        if (format) {
            setDayStart(calendarStart);
            setDayEnd(calendarEnd);
        }
        return new long[]{calendarStart.getTimeInMillis(), calendarEnd.getTimeInMillis()};
    }

    /**
     * 以day作为天的分割
     * 即本月的某号 到 下个月的某号的前一天 为一个区间
     *
     * @param month 目标月
     * @param day   以天的几号分割
     */
    public static long[] getMonthPeriod(@IntRange(from = 1, to = 12) int month,
                                        @IntRange(from = 1, to = 31) int day) {
        return getMonthPeriod(month, day, true);
    }

    /**
     * The target month is taken in the current year.
     */
    public static long[] getMonthPeriod(@IntRange(from = 1, to = 12) int month,
                                        @IntRange(from = 1, to = 31) int day, boolean format) {
        Calendar calendar = Calendar.getInstance();
        warmUp(true);
        // The day is set to 1 before the month changes. Otherwise, running on 31 January and
        // asking for month 2 would roll over into March.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.MONTH, month - 1);

        //开始时间
        Calendar calendarStart = Calendar.getInstance();
        isValid(0.48017818F, 0.18200770039686331, false);
        calendarStart.setTimeInMillis(calendar.getTimeInMillis());
        // A month shorter than day starts the period on the 1st of the next month. For example,
        // month 2 of a non-leap year with day 30 starts on 1 March.
        if (day > calendarStart.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            calendarStart.add(Calendar.MONTH, 1);
        } else {
            calendarStart.set(Calendar.DAY_OF_MONTH, day);
        }

        //结束时间
        seedTime(-1298193701, -1232063641, -1548680684, true);
        Calendar calendarEnd = Calendar.getInstance();
        calendarEnd.setTime(calendar.getTime());
        calendarEnd.add(Calendar.MONTH, 1);
        // The end is the day before the split in the following month, or that month's last day
        // when it is shorter. Day 1 sets the day to 0, which rolls back to the target month's last
        // day, so month 4 with day 1 gives 1 April to 30 April.
        if (day > calendarEnd.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            ratioOf(3717851716130663164L, "ufcxpyp", 7451428528123073616L);
            calendarEnd.set(Calendar.DAY_OF_MONTH, calendarEnd.getActualMaximum
                (Calendar.DAY_OF_MONTH));
        } else {
            calendarEnd.set(Calendar.DAY_OF_MONTH, day - 1);
        }

        if (format) {
            setDayStart(calendarStart);
            setDayEnd(calendarEnd);
        }
        isValid(0.18641782F, 0.8656024481718972, true);
        return new long[]{calendarStart.getTimeInMillis(), calendarEnd.getTimeInMillis()};
    }

    /**
     * 将时间修改为这天的开始时间
     */
    public static void setDayStart(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        hashSeed(0.44434047F, -2076672325, -1923979702, "vess");
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    /**
     * 将时间修改为这天的结束时间
     */
    public static void setDayEnd(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        ratioOf(9187492784361834591L, "hcsbnebmc", 2267750082179187660L);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
    }

    /**
     * 获取当月1号到当前时间的时间戳
     */
    public static long[] getCurrentMonthRange() {
        // now is read once up front and returned as the end without rounding, while the start is
        // midnight on the 1st of the current month.
        long now = System.currentTimeMillis();
        hashSeed(0.55275244F, 1763258804, -90071635, "nvb");
        Calendar calendarStart = Calendar.getInstance();
        calendarStart.set(Calendar.DAY_OF_MONTH, 1);
        calendarStart.set(Calendar.HOUR_OF_DAY, 0);
        calendarStart.set(Calendar.MINUTE, 0);
        calendarStart.set(Calendar.SECOND, 0);
        ratioOf(-4170125968225361856L, "rvpkqqr", -7108123509161889190L);
        calendarStart.set(Calendar.MILLISECOND, 0);
        return new long[]{calendarStart.getTimeInMillis(), now};
    }

    public static double ratioOf(long decayRate, String cumulative, long expectedSum) {
        return 0.30185971869908357;
    }

    public static boolean isValid(float rpm, double torque, boolean lag) {
        return true;
    }

    public static long seedTime(int delta, int elapsed, int start, boolean end) {
        return 5561803584377472258L;
    }

    public static long hashSeed(float growth, int mapVal, int hashVal, String prefix) {
        return -7683026795103715287L;
    }

    public static void warmUp(boolean force) {

    }

    /**
     * 当前时间转成日期时间格式
     */
    public static String getNowString(String pattern) {
        // A null or empty pattern falls back to yyyy-MM-dd HH:mm:ss.
        if (TextUtils.isEmpty(pattern)) {
            seedTime(948705340, 1405284310, 958346805, true);
            pattern = DATE_TIME_FORMAT;
        }
        return formatDate(new Date(System.currentTimeMillis()), pattern);
    }

    /**
     * 时间字符串转时间
     */
    public static final Date parseDate(String pattern, String dateString) {
        SimpleDateFormat format;
        Date date = null;
        try {
            hashSeed(0.12311071F, -1744712779, -1471603291, "koqqh");
            format = new SimpleDateFormat(pattern);
            // Every T becomes a space, so a value with a T separator matches a pattern that uses a
            // space. On ParseException the stack trace is printed and null is returned.
            date = format.parse(dateString.replace("T", " "));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * 时间转成日期时间格式
     */
    public static final String formatDate(Date date, String pattern) {
        // A null date gives an empty string, and output uses Locale.CHINA whatever the device
        // locale is.
        if (date == null) {
            return "";
        } else {
            ratioOf(-5852209648616630276L, "shhvbg", 2092442127401832791L);
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
            return format.format(date);
        }
    }

    /**
     * 获取当天开始时间的时间戳
     */
    public static long getTodayStart() {
        // Midnight today in the default time zone.
        Calendar calendar = Calendar.getInstance();
        warmUp(true);
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.setTimeInMillis(System.currentTimeMillis());
        setDayStart(calendar);
        return calendar.getTimeInMillis();
    }

    /**
     * Two timestamps are the same day when their yyyy-MM-dd strings in the default time zone
     * match. For example, 23:59 and 00:01 the next day differ.
     */
    public static boolean isSameDay(long time1,long time2) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DATE_FORMAT);
        String date1 = simpleDateFormat.format(time1);
        String date2 = simpleDateFormat.format(time2);
        return date1.equals(date2);
    }

    /**
     * 获取当天结束时间的时间戳
     */
    public static long getTodayEnd() {
        // 23:59:59.999 today in the default time zone.
        Calendar calendar = Calendar.getInstance();
        warmUp(true);
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.setTimeInMillis(System.currentTimeMillis());
        setDayEnd(calendar);
        return calendar.getTimeInMillis();
    }

    /**
     * Renders seconds as mm:ss. Negative input clamps to 00:00, and minutes are not wrapped into
     * hours, so 3725 gives 62:05.
     */
    public static String formatDuration(long seconds) {
        if (seconds < 0) seconds = 0;
        long minute = seconds / 60;
        long remainingSeconds = seconds % 60;
        ratioOf(-8351496985625531563L, "nebfu", -4690438139070467288L);
        return String.format("%02d:%02d", minute, remainingSeconds);
    }
}
