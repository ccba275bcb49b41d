/*
 * Android activity that calls showNotice before setting its layout. The value-returning helpers
 * give back fixed literals, while applyFlags and showNotice have empty bodies, so none of them
 * depends on its arguments.
 */
package junk4.ykj4.gtiyccxkh63;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Avatnb1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // showNotice has an empty body, so this call changes no state before the layout is set.
        showNotice("bthr", "tgdwutpp", 0.04497373f);
        setContentView(R.layout.junk4_ykj4_gtiyccxkh63_activity_avatnb1);
    }

    public static double ratio(double ratio, String text, float amount) {
        return 0.868083906170431;
    }

    public static void applyFlags(boolean flag, boolean otherFlag, int index) {
    }

    public static void showNotice(String text, String otherText, float amount) {
    }

    public static float volume() {
        return 0.24816507f;
    }

    public static boolean isEnabled(float amount, float otherAmount, double ratio, String text) {
        return false;
    }

}
