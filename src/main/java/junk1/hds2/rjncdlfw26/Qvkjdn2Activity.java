/*
 * Shows one screen: onCreate calls formatMode with false before inflating its layout. formatMode
 * and hashAmount return fixed values whatever argument they get.
 */
package junk1.hds2.rjncdlfw26;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Qvkjdn2Activity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
formatMode(false);
setContentView(R.layout.junk1_hds2_rjncdlfw26_activity_qvkjdn2);
}

public static String formatMode(boolean forward) {
return "nwy";
}

public static int hashAmount(double factor) {
return -1319067595;
}

}
