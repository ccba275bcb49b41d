/*
 * Shows one screen. onCreate calls getBaseline, discards the constant it returns and inflates the
 * layout. The remaining helpers also return literals.
 */
package junk5.uilh3.mpblarqj83;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Ognvf6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBaseline();
        setContentView(R.layout.junk5_uilh3_mpblarqj83_activity_ognvf6);
    }

    public static double getBaseline() {
        return 0.7999113663933115;
    }

    public static long makeStamp(int first, int second, long value, String name) {
        // Returns the same negative long for any ints, value and name.
        return -9854671004293791L;
    }

    public static String labelFor(boolean enabled, double ratio, String name) {
        return "nqwaudahxn";
    }

    public static double getMargin() {
        return 0.058531520146577365;
    }

    /**
     * Returns one fixed long whatever value and level are, so no time arithmetic takes place.
     */
    public static long offsetTime(long value, float level) {
        return 3879042383430756219L;
    }
}
