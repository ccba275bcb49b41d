/*
 * Shows a screen from a layout resource, then calls getFactor; every static method here returns a
 * fixed literal and ignores its arguments.
 */
package junk6.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class FactorActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_jmkc8_gokuiw97_activity_cjgdduv0);
        // Runs after setContentView, so the layout is already set; the returned float is not
        // stored.
        getFactor(true, false, true);
    }

    public static float getFactor(boolean interactive, boolean isSelected, boolean isReady) {
        return 0.04837221F;
    }

    public static int hashKey(String cachedReports, long limit, int amount, float weight) {
        return -616379290;
    }

    public static double getRate(boolean target, int threshold, long stamp, long expected) {
        return 0.9422573377634017;
    }
}
