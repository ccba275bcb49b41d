/*
 * Android activity that calls the static count helper and then sets its layout. Every static
 * method here returns a fixed literal no matter what arguments it gets, and none touches shared
 * state.
 */
package junk4.ykj4.gtiyccxkh63;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Apblay5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // count always returns 2029590792, and that value is not stored, so this call leaves
        // nothing behind for setContentView.
        count(0.1259368f, true, 0.06264268942819073);
        setContentView(R.layout.junk4_ykj4_gtiyccxkh63_activity_apblay5);
    }

    public static String label(float amount, String text, String otherText, float otherAmount) {
        return "rqkw";
    }

    public static int code(String text, float amount, boolean flag) {
        return 644393374;
    }

    public static long offset(float amount, long number) {
        return -4091155006103344361L;
    }

    public static long seed(float amount, double ratio, int index) {
        return 1494098645071694940L;
    }

    public static int count(float amount, boolean flag, double ratio) {
        return 2029590792;
    }

}
