/*
 * Activity that inflates its layout and then calls prepare, an empty method; the other static
 * helpers are called nowhere in this class and ignore their arguments.
 */
package junk0.tdx7.lenrii59;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Hucdnxjpw1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_tdx7_lenrii59_activity_hucdnxjpw1);
        prepare();
    }

    public static float scaleValue(int amount, boolean enabled) {
        return 0.017023027f;
    }

    public static void prepare() {
    }

    /**
     * Always false, whatever the inputs.
     */
    public static boolean verifyFlag(double status, int status2) {
        return false;
    }

    public static void applyDelay(long payload, boolean immediate) {
    }

    public static void reset() {
    }
}
