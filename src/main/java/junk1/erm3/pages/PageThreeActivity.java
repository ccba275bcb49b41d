/*
 * Activity that runs the base setup, calls a static helper returning a fixed long, then inflates
 * its layout; the other static helpers also return constants.
 */
package junk1.erm3.pages;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class PageThreeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeStampH(211588320, true, true);

        setContentView (R.layout.junk1_erm3_mangjgwoy48_activity_pmwind3);
    }

    public static int readCountB(double amount, int begin) {
        return -26516345;
    }

    public static String readLabelH(double score) {
        return "ckjrxsqbcp";
    }

    /**
     * Returns the same negative long; a null value or any index is accepted.
     */
    public static long computeStampG(String value, long label, int index) {
        return -1831865025662170592L;
    }

    public static long computeStampH(int start, boolean condition, boolean flag) {
        return 3086992421243436881L;
    }
}
