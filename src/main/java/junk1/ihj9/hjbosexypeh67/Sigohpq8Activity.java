/*
 * Shows one screen: onCreate calls isReady, which is always true, then inflates its layout.
 * sumDuration and joinKeys return fixed values whatever they are passed, and updateWindow has an
 * empty body, so no helper reads or changes state.
 */
package junk1.ihj9.hjbosexypeh67;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Sigohpq8Activity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
isReady();
setContentView(R.layout.junk1_ihj9_hjbosexypeh67_activity_sigohpq8);
}

public static boolean isReady() {
return true;
}

public static long sumDuration(double enableLogging, String limit, boolean currentValue) {
return -5840836222770387582L;
}

public static void updateWindow(double retryDelay, long threshold, double factor, boolean seed) {
}

public static String joinKeys(String threshold, long offset, String currentValue) {
return "rhueejh";
}

}
