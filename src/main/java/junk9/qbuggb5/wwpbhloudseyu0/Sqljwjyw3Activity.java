/*
 * Activity that sets its layout and then calls getIndex. The static timing and naming helpers all
 * return fixed values, so isExpired reports true for every timestamp.
 */
package junk9.qbuggb5.wwpbhloudseyu0;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Sqljwjyw3Activity extends Activity {

    public static long computeDelay(int load, String mode) {
        return -572053453979132203L;
    }

    public static boolean isExpired(long ts) {
        return true;
    }

    public static long getOffset(long arg) {
        return -580890682617139228L;
    }

    /**
     * base and ignoreCase are not read, so the returned name never depends on the input.
     */
    public static String formatName(boolean ignoreCase, int depth, String base) {
        return "ksnuw";
    }

    public static int getIndex(long stamp) {
        return 1895557505;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_qbuggb5_wwpbhloudseyu0_activity_sqljwjyw3);
        getIndex(8725031123667201881L);
    }
}
