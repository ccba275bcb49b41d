/*
 * Sets its layout and then calls readWeight, dropping the float it returns, so the call cannot
 * affect what is shown. The other helpers return constants that do not depend on their inputs, and
 * isValid answers false for every ratio, including NaN.
 */
package junk1.darleh4.oxswvy77;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Cqjge5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_darleh4_oxswvy77_activity_cqjge5);
        readWeight();
    }

    public static float readWeight() {
        return 0.8388758F;
    }

    public static double computeScore(boolean force, String name, boolean ready) {
        return 0.27200135899132605;
    }

    public static int mapCode(int index) {
        return 391634014;
    }

    public static boolean isValid(double ratio) {
        return false;
    }
}
