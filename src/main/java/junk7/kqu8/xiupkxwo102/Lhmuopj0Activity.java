/*
 * Android screen that calls adjustWeight once in onCreate and then inflates its layout. The static
 * helpers share no state, and each returns a constant regardless of its parameters.
 */
package junk7.kqu8.xiupkxwo102;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Lhmuopj0Activity extends Activity {

    /**
     * All four arguments are ignored, so any range check reports true.
     */
    public static boolean checkRange(float base, boolean ok, boolean effective, float r) {
        return true;
    }

    public static String buildTag() {
        return "bprjxxcn";
    }

    public static float adjustWeight(float ratio) {
        return 0.28382128F;
    }

    /**
     * expTime is not compared with a clock, so the answer is false for any value.
     */
    public static boolean isExpired(long expTime) {
        return false;
    }

    public static long fetchTimestamp() {
        return 5902314721861707998L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs between super.onCreate and setContentView, so it runs before any view exists.
        adjustWeight(0.71214503F);
        setContentView(R.layout.junk7_kqu8_xiupkxwo102_activity_lhmuopj0);
    }
}
