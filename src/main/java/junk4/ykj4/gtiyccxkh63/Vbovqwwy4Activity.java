/*
 * Android activity that calls isActive and then inflates its layout. The four static helpers each
 * return a fixed literal regardless of arguments and share no state.
 */
package junk4.ykj4.gtiyccxkh63;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Vbovqwwy4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isActive always returns true and its result is dropped, so the layout below is set the
        // same way every time.
        isActive(0.15439912174199122, 0.94225675f, 1068846781373866213L);
        setContentView(R.layout.junk4_ykj4_gtiyccxkh63_activity_vbovqwwy4);
    }

    public static boolean isActive(double ratio, float amount, long number) {
        return true;
    }

    public static long startTime(String text, boolean flag, double ratio, long number) {
        return -4877767448255575627L;
    }

    public static long elapsed(double ratio, float amount, double otherRatio, double thirdRatio) {
        return -7759881621224176949L;
    }

    public static String title(long number) {
        return "tfyqyrass";
    }

}
