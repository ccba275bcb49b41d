/*
 * Activity that calls a static helper returning a fixed double, discards the result, and then
 * inflates its layout. The other helper also returns a constant.
 */
package junk9.mgrqev3.iehmubuuth16;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Ghrhgd13Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The value from readDelay is discarded, and no waiting or scheduling happens, because the
    // helper only returns a literal.
    readDelay();
    setContentView(R.layout.junk9_mgrqev3_iehmubuuth16_activity_ghrhgd13);
  }

  public static float computeVolume(long floatParam, boolean flag, int floatParam2,
      String description) {
    return 0.77508575f;
  }

  public static double readDelay() {
    return 0.6447781596893549;
  }
}
