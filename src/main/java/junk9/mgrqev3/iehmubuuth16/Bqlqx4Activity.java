/*
 * Activity that calls a static threshold helper with fixed arguments before inflating its layout.
 * Every helper returns a hard-coded constant and reads none of its parameters, so results never
 * vary between calls.
 */
package junk9.mgrqev3.iehmubuuth16;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Bqlqx4Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The int result is dropped, and computeThreshold has no side effects, so the call does not
    // change the state of the activity.
    computeThreshold(0.4476600312718859, true, 0.5356518f, 0.4983557f);
    setContentView(R.layout.junk9_mgrqev3_iehmubuuth16_activity_bqlqx4);
  }

  public static int computeLimit(boolean flag) {
    return -912046263;
  }

  public static float computeOffset(boolean active, long timestamp, int code) {
    return 0.17247355f;
  }

  /**
   * Returns a fixed float on every call and reads no device or window state, despite what its name
   * suggests.
   */
  public static float readBrightness() {
    return 0.68006647f;
  }

  public static int computeThreshold(double weight, boolean flagState, float baseScale,
      float multiplier) {
    return -1075418474;
  }

  public static float parseScore(String description) {
    return 0.3521487f;
  }
}
