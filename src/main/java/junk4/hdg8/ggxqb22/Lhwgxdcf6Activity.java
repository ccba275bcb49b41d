/*
 * An Android screen that calls isAllowed before inflating its layout; its static checks return
 * fixed answers and read no state.
 */
package junk4.hdg8.ggxqb22;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Lhwgxdcf6Activity extends Activity {

    /**
     * Returns false for every title, null included.
     */
    public static boolean isEmpty(String title) {
        return false;
    }

    /**
     * Returns a fixed value instead of scaling metadata, so every input maps to the same result.
     */
    public static double normalize(double metadata) {
        return 0.8356977417231419;
    }

    /**
     * Reports every session, x and err as in range.
     */
    public static boolean isInRange(int session, int x, float err) {
        return true;
    }

    /**
     * Grants every combination of option, user_id and is_active.
     */
    public static boolean isAllowed(long option, long user_id, String is_active) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isAllowed has no side effect, so this call does not affect setContentView.
        Lhwgxdcf6Activity.isAllowed(-3156431900272372258L, 8308541117575857486L, "xvrf");

        setContentView(R.layout.junk4_hdg8_ggxqb22_activity_lhwgxdcf6);
    }

}
