/*
 * Shows a fixed layout on creation after calling isReady, which always returns true. mapCode
 * returns the same int for any key.
 */
package junk1.qew8.hpqvylidqc100;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Rvjbl8Activity extends Activity {
    public static int mapCode(double key) { return -1408145543; }

    public static boolean isReady() { return true; }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady();
        setContentView(R.layout.junk1_qew8_hpqvylidqc100_activity_rvjbl8);
    }
}
