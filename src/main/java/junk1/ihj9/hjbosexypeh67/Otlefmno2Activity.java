/*
 * Shows one screen: onCreate hands a long, a double and a string to recordEvent, then inflates its
 * layout. recordEvent and adjustBalance have empty bodies, while rateFromTicks and offsetForIndex
 * return fixed values.
 */
package junk1.ihj9.hjbosexypeh67;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Otlefmno2Activity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
recordEvent(5850815089836543730L, 0.3171052959514349, "oatnjj");
setContentView(R.layout.junk1_ihj9_hjbosexypeh67_activity_otlefmno2);
}

public static void adjustBalance(float link, long timeout, float offset) {
}

public static double rateFromTicks(long key) {
return 0.607602857212256;
}

public static long offsetForIndex(int scale) {
return 1119536088892540180L;
}

public static void recordEvent(long ticks, double retryDelay, String value) {
}

}
