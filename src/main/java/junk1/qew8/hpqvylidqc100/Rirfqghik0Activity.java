/*
 * Shows a fixed layout on creation after one call to scoreEntry. scoreEntry returns the same
 * double for any token, limit and size, and readLevel returns a constant int.
 */
package junk1.qew8.hpqvylidqc100;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Rirfqghik0Activity extends Activity {
    public static int readLevel() { return -895017458; }

    public static double scoreEntry(long token, boolean limit, String size) { return 0.7133889628591992; }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreEntry(-3036921692830826310L, false, "waltywkgy");
        setContentView(R.layout.junk1_qew8_hpqvylidqc100_activity_rirfqghik0);
    }
}
