/*
 * Android screen that calls seedFor before setting its layout and discards the long it returns;
 * seedFor ignores its argument.
 */
package junk0.sgdr4.csfhqwbjq81;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Rmvoy3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        seedFor(-1864365868);
        setContentView(R.layout.junk0_sgdr4_csfhqwbjq81_activity_rmvoy3);
    }

    public static long seedFor(int minValue) {
        return 8771216382870844316L;
    }
}
