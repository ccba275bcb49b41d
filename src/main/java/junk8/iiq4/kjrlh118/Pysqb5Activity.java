/*
 * Opens a screen whose onCreate only calls the platform onCreate and inflates its layout. None of
 * the three static helpers is called from here, and each returns a fixed answer for any flags or
 * numbers it gets.
 */
package junk8.iiq4.kjrlh118;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Pysqb5Activity extends Activity {
    public static boolean shouldRetry(float amount, boolean flag, float weight) {
        return true;
    }
    public static long defaultStamp() {
        return 7025630982319965786L;
    }
    public static String resolveKind(boolean flag, boolean strict, boolean enabled) {
        return "gdcwhgnsh";
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_iiq4_kjrlh118_activity_pysqb5);
    }
}
