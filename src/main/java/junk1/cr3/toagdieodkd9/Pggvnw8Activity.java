/*
 * Sets the layout first and only then calls notifyChange, which has an empty body, so the order
 * has no visible effect.
 */
package junk1.cr3.toagdieodkd9;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Pggvnw8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_cr3_toagdieodkd9_activity_pggvnw8);
        notifyChange(-1276517586);
    }

    /**
     * Gives one negative constant for any inputs.
     */
    public static int countMatches(String name, boolean ready, long token, String text) {
        return -133713390;
    }

    public static void notifyChange(int seed) {
    }
}
