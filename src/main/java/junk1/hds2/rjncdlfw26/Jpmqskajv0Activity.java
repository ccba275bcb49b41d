/*
 * Shows one screen: onCreate calls scaleValue, then inflates its layout. Both helpers ignore their
 * inputs: scaleValue always returns the same float, and isEnabledFlag always returns false.
 */
package junk1.hds2.rjncdlfw26;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Jpmqskajv0Activity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
scaleValue(-1374303803, 0.6048168F);
setContentView(R.layout.junk1_hds2_rjncdlfw26_activity_jpmqskajv0);
}

public static float scaleValue(int threshold, float offset) {
return 0.73398787F;
}

public static boolean isEnabledFlag(boolean threshold) {
return false;
}

}
