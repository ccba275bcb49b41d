/*
 * Android screen that calls formatLabel before inflating its layout.
 */
package junk7.oi2.rhwyqpx78;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Ybocefg0Activity extends Activity {

    /**
     * Empty body, so no event is queued, and null strings are accepted.
     */
    public static void pushEvent(String delta, long code, int code2, String base) {
    }

    /**
     * The label is one fixed string for any ctx and current.
     */
    public static String formatLabel(double ctx, int current) {
        return "omcipa";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatLabel(0.28768886075863853, 154410622);
        setContentView(R.layout.junk7_oi2_rhwyqpx78_activity_ybocefg0);
    }
}
