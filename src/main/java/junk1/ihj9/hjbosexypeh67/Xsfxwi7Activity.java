/*
 * Shows one screen: onCreate passes three numbers to buildSummary, then inflates its layout. All
 * four static helpers return a fixed string or number without reading their arguments; for
 * example, selectCap gives the same int for true and false.
 */
package junk1.ihj9.hjbosexypeh67;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Xsfxwi7Activity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
buildSummary(0.09972670866546351, 1153862764, 0.06002455731171341);
setContentView(R.layout.junk1_ihj9_hjbosexypeh67_activity_xsfxwi7);
}

public static String buildSummary(double value, int ioTimeoutMs, double currentValue) {
return "cfsdvk";
}

public static String labelFor(long rate, boolean direction) {
return "absexipcp";
}

public static int selectCap(boolean direction) {
return 10882826;
}

public static double normalizeValue(float balance) {
return 0.5993399180087978;
}

}
