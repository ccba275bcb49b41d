/*
 * Activity that calls a static bias helper with fixed arguments, discards the float it returns,
 * and then inflates its layout. The remaining helpers return a constant or do nothing.
 */
package junk9.mgrqev3.iehmubuuth16;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Wrfcwiw11Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // computeBias reads none of scale, code or valuation and always returns the same float, so the
    // call has no effect.
    computeBias(0.121625185f, 3968388764811717086L, 0.670073712941447);
    setContentView(R.layout.junk9_mgrqev3_iehmubuuth16_activity_wrfcwiw11);
  }

  public static double computeFactor() {
    return 0.7414585137974522;
  }

  public static float computeBias(float scale, long code, double valuation) {
    return 0.4419238f;
  }

  /**
   * Empty body: no message is logged, whatever the values passed.
   */
  public static void logMessage(String logValue, long logValue2, int logLevel) {
  }
}
