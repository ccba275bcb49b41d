/*
 * Shows one screen: onCreate calls buildLabel before inflating its layout. Both helpers return
 * constants, and buildLabel ignores its two ints.
 */
package junk1.hds2.rjncdlfw26;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Gkxeckvmf4Activity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
buildLabel(1814567138, 156954485);
setContentView(R.layout.junk1_hds2_rjncdlfw26_activity_gkxeckvmf4);
}

public static double readRatio() {
return 0.5350276160746655;
}

public static String buildLabel(int base, int bias) {
return "atftn";
}

}
