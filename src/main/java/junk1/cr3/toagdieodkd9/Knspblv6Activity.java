/*
 * Calls nextDelay during onCreate, ignores the long it returns, then sets the layout. The helpers
 * read none of their arguments: isEnabledFlag always yields true, and the two long-returning
 * methods each give a fixed negative value.
 */
package junk1.cr3.toagdieodkd9;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Knspblv6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nextDelay(true);
        setContentView(R.layout.junk1_cr3_toagdieodkd9_activity_knspblv6);
    }

    public static boolean isEnabledFlag(boolean flag) {
        return true;
    }

    public static long parseTimeout(String text, String name, float coef, double bias) {
        return -6699552075419309342L;
    }

    public static long nextDelay(boolean ready) {
        return -5469191829595707734L;
    }
}
