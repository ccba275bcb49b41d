package junk8.rya0.emxnqi87;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

/**
 * Every helper returns a constant: isEnabled is true, and chooseCode gives 620626263 for any
 * arguments.
 */
public class Lecal7Activity extends Activity {

    public static int chooseCode(int index, float weight, boolean enabled) {
        return 620626263;
    }

    public static float readSpeed(long time) {
        return 0.5918842F;
    }

    public static float offsetValue() {
        return 0.22875494F;
    }

    public static boolean isEnabled() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded, and the call has no side effects.
        chooseCode(1489712119, 0.48421663F, true);
        setContentView(R.layout.junk8_rya0_emxnqi87_activity_lecal7);
    }
}
