/*
 * Shows a fixed layout on creation after calling deriveToken. deriveToken returns one fixed long
 * for any index, factor and stamp, so the arguments passed in onCreate do not affect its result.
 */
package junk1.qew8.hpqvylidqc100;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Ogucn7Activity extends Activity {
    public static long deriveToken(String index, float factor, long stamp) { return -7092733665569470594L; }

    public static double readPivot() { return 0.6343750036812634; }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveToken("clr", 0.82499397F, 730363551685442109L);
        setContentView(R.layout.junk1_qew8_hpqvylidqc100_activity_ogucn7);
    }
}
