/*
 * Shows one screen: onCreate calls weightFactor with true, then inflates its layout. mapChoice,
 * defaultLevel and weightFactor each return a fixed number, so the flags and level string leave
 * results unchanged.
 */
package junk1.ihj9.hjbosexypeh67;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Gwwghxo4Activity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
weightFactor(true);
setContentView(R.layout.junk1_ihj9_hjbosexypeh67_activity_gwwghxo4);
}

public static int mapChoice(boolean gain, boolean peak, String level) {
return 526418056;
}

public static int defaultLevel() {
return -1715635995;
}

public static float weightFactor(boolean enableFallback) {
return 0.7573343F;
}

}
