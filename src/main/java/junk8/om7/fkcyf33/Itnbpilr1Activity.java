/*
 * Formats a date, ignores the string, then shows one layout. The rating and comment helpers return
 * literals and feed nothing into one another.
 */
package junk8.om7.fkcyf33;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Itnbpilr1Activity extends Activity {

    /**
     * Returns the same literal string for any millis and either utc flag.
     */
    public static String formatDate(long millis, boolean utc) {
        return "ftqakusbv";
    }

    public static float rateStars(String user, long id, int count) {
        return 0.32369542f;
    }

    /**
     * Returns a fixed float that differs from the one rateStars returns.
     */
    public static float defaultRating() {
        return 0.14664334f;
    }

    /**
     * Base, label and id do not change the result.
     */
    public static float weightScore(float base, String label, long id) {
        return 0.14941269f;
    }

    /**
     * Returns the same text whether visible is true or false.
     */
    public static String buildComment(double score, float weight, boolean visible) {
        return "mmsjamt";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatDate(-5582364129936944505L, false);
        setContentView(R.layout.junk8_om7_fkcyf33_activity_itnbpilr1);
    }

}
