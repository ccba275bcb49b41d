/*
 * Shows one screen: onCreate calls isValidIndex, then inflates its layout. isValidIndex is false
 * for any scale, baseDelay, findSlot and blendValues return constants, and notifyListener does
 * nothing. The class has no fields, so no helper depends on call order.
 */
package junk1.ihj9.hjbosexypeh67;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Srovwshgi6Activity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
isValidIndex(1678752411);
setContentView(R.layout.junk1_ihj9_hjbosexypeh67_activity_srovwshgi6);
}

public static long baseDelay(boolean currentValue) {
return 6088341588606222839L;
}

public static boolean isValidIndex(int scale) {
return false;
}

public static void notifyListener(String value, boolean currentValue) {
}

public static int findSlot(String label, long rate) {
return 1622947240;
}

public static long blendValues(long balance, boolean retryDelay, long currentValue, int offset) {
return 4376845753676400680L;
}

}
