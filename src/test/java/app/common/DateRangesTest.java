package app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public class DateRangesTest {

    /** A device whose weeks start on Monday: the week still starts on the Sunday at or before today. */
    @Test
    public void weekRangeStartsOnTheLastSundayWhereWeeksStartOnMonday() {
        Locale locale = Locale.getDefault();
        TimeZone zone = TimeZone.getDefault();
        try {
            Locale.setDefault(Locale.FRANCE);
            // a zone where today is not Sunday (a Sunday starts its own week wherever weeks start)
            TimeZone.setDefault(TimeZone.getTimeZone("GMT-12"));
            if (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                TimeZone.setDefault(TimeZone.getTimeZone("GMT+14"));
            }
            long weekStart = DateRanges.getWeekRange()[0];
            long todayStart = DateRanges.getTodayRange()[0];
            Calendar start = Calendar.getInstance();
            start.setTimeInMillis(weekStart);
            assertEquals(Calendar.SUNDAY, start.get(Calendar.DAY_OF_WEEK));
            assertTrue(weekStart <= todayStart && todayStart - weekStart < 7L * 24 * 60 * 60 * 1000);
        } finally {
            Locale.setDefault(locale);
            TimeZone.setDefault(zone);
        }
    }
}
