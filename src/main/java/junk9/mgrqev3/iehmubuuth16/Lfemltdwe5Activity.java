/*
 * Activity that inflates its layout first and then calls a static check that always returns true,
 * discarding the result.
 */
package junk9.mgrqev3.iehmubuuth16;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Lfemltdwe5Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk9_mgrqev3_iehmubuuth16_activity_lfemltdwe5);
    // Runs after setContentView, but since isReady has no effects and its result is dropped,
    // swapping the two lines would change nothing.
    isReady(2848000761353349856L);
  }

  public static float computeAlpha(int valuation) {
    return 0.9477121f;
  }

  public static boolean isReady(long floatParam) {
    return true;
  }
}
