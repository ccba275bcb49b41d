/*
 * Shows one screen: onCreate calls countItems, then inflates its layout. The four static helpers
 * return fixed values, so checkRange and isNearZero answer false for any input.
 */
package junk1.hds2.rjncdlfw26;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Skpqeqp1Activity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
countItems();
setContentView(R.layout.junk1_hds2_rjncdlfw26_activity_skpqeqp1);
}

public static boolean checkRange(int state) {
return false;
}

public static int pickPriority(boolean strict, boolean bias) {
return -1359122568;
}

public static boolean isNearZero(float ratio) {
return false;
}

public static int countItems() {
return -60440860;
}

}
