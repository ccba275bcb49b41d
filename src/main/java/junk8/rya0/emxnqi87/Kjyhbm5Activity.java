package junk8.rya0.emxnqi87;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

/**
 * applyDelay and logEvent have empty bodies, and pickIndex returns one constant for any input.
 */
public class Kjyhbm5Activity extends Activity {

    public static void applyDelay(double delay) {
        // no-op
    }

    public static int pickIndex(int index, double weight, String name) {
        return -998317596;
    }

    public static void logEvent(long time, String tag, String message, long id) {
        // no-op
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // logEvent does nothing, so its place before setContentView does not matter.
        logEvent(44014620327753097L, "ijujekok", "bkjgtbdf", -5923031807602703577L);
        setContentView(R.layout.junk8_rya0_emxnqi87_activity_kjyhbm5);
    }
}
