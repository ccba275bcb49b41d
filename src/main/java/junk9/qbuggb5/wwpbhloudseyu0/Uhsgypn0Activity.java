/*
 * Sets its layout, then calls describeState, which returns one fixed string for any readiness flag
 * or mark.
 */
package junk9.qbuggb5.wwpbhloudseyu0;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Uhsgypn0Activity extends Activity {

    public static String describeState(boolean isReady, long mark) {
        return "aiestw";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_qbuggb5_wwpbhloudseyu0_activity_uhsgypn0);
        // Runs after setContentView, so the view is already in place.
        describeState(true, 379848169869775567L);
    }
}
