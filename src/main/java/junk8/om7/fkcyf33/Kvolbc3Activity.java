/*
 * After setting its single layout, the activity calls an empty filter method, so creation ends
 * with no further change.
 */
package junk8.om7.fkcyf33;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Kvolbc3Activity extends Activity {

    /**
     * The body is empty, and strength, invert and seed are never read.
     */
    public static void applyFilter(float strength, boolean invert, long seed) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_om7_fkcyf33_activity_kvolbc3);
        applyFilter(0.18564981f, true, 4356160261625642929L);
    }

}
