/*
 * Activity that builds a path string through a static helper with fixed arguments, drops it, and
 * then inflates its layout. The other helpers likewise return literals.
 */
package junk9.mgrqev3.iehmubuuth16;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Rmycqedt8Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // buildPath never reads these arguments and returns the same string every time, so the
    // discarded result carries no information.
    buildPath(-2865895520670577472L, 7620281756014060851L, false, 1706506623);
    setContentView(R.layout.junk9_mgrqev3_iehmubuuth16_activity_rmycqedt8);
  }

  public static long computeOrigin(int floatParam) {
    return 731918940613029392L;
  }

  /**
   * Returns a constant float and reads no view or window property.
   */
  public static float readOpacity() {
    return 0.08713961f;
  }

  public static String buildPath(long stamp, long refId, boolean threshold, int stringParam) {
    return "ptysmqb";
  }
}
