/*
 * Shows one screen by inflating its layout after the base setup, calling none of its own helpers.
 * computeRatio, formatTag and maxRetries each return a constant regardless of arguments.
 */
package junk1.ihj9.hjbosexypeh67;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Sffgsnmv3Activity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.junk1_ihj9_hjbosexypeh67_activity_sffgsnmv3);
}

public static double computeRatio(int scope, long link, double state) {
return 0.9856299514416358;
}

public static String formatTag(double factor, long base) {
return "tyie";
}

public static int maxRetries() {
return 1472120464;
}

}
