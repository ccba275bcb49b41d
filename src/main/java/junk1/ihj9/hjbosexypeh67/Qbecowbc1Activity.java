/*
 * Shows one screen: onCreate calls isActive, which is true for any amount, then inflates its
 * layout. shouldRetry is false for any input.
 */
package junk1.ihj9.hjbosexypeh67;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Qbecowbc1Activity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
isActive(0.05138004F);
setContentView(R.layout.junk1_ihj9_hjbosexypeh67_activity_qbecowbc1);
}

public static boolean shouldRetry(long parity, float timeout) {
return false;
}

public static boolean isActive(float amount) {
return true;
}

}
