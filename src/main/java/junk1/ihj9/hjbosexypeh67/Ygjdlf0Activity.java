/*
 * Shows one screen: onCreate calls smoothValue, then inflates its layout. clampRatio and
 * smoothValue return fixed floats, isSaturated is always false, acceptsInput is always true, and
 * flushBuffer has an empty body. None of them reads its arguments.
 */
package junk1.ihj9.hjbosexypeh67;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Ygjdlf0Activity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
smoothValue(0.6985493F);
setContentView(R.layout.junk1_ihj9_hjbosexypeh67_activity_ygjdlf0);
}

public static float clampRatio(int seed, int attempt) {
return 0.83704287F;
}

public static float smoothValue(float enabled) {
return 0.71397716F;
}

public static void flushBuffer(String text, long amount) {
}

public static boolean isSaturated(float payload) {
return false;
}


public static boolean acceptsInput(boolean retryDelay, String value) {
return true;
}
}
