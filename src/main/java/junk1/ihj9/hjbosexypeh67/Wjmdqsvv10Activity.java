/*
 * Shows one screen: onCreate passes two numbers to resolveMode, then inflates its layout.
 * resolveMode and scoreText return constants, and matchesPattern is false for any two strings.
 * resetCounters changes nothing, as the class holds no fields.
 */
package junk1.ihj9.hjbosexypeh67;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Wjmdqsvv10Activity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
resolveMode(0.23181901424776297, 0.4481874F);
setContentView(R.layout.junk1_ihj9_hjbosexypeh67_activity_wjmdqsvv10);
}

public static int resolveMode(double mean, float retryDelay) {
return 1533326271;
}

public static void resetCounters(boolean retryDelay, boolean extendedBus) {
}

public static double scoreText(String threshold, int base) {
return 0.22524347537920952;
}

public static boolean matchesPattern(String label, String direction) {
return false;
}

}
