/*
 * Android activity that calls scale and then inflates its layout; scale and rank each return a
 * constant regardless of input.
 */
package junk4.ykj4.gtiyccxkh63;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Drtemu6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result of scale, always 0.4113521556086219, is discarded.
        scale(401785514, 372287823);
        setContentView(R.layout.junk4_ykj4_gtiyccxkh63_activity_drtemu6);
    }

    public static double scale(int index, int otherIndex) {
        return 0.4113521556086219;
    }

    public static int rank(long number, float amount, float otherAmount) {
        return 807856575;
    }

}
