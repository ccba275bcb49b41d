/*
 * Activity that calls a static tag builder with fixed arguments, discards the string, and then
 * inflates its layout. Each of the other helpers returns a literal or does nothing, and none reads
 * its parameters.
 */
package junk9.mgrqev3.iehmubuuth16;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Wneguw12Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // buildTag returns the same short string for any arguments, and the result is not kept.
    buildTag(931782382, 0.9256487f, -6214422965043336356L, -8216258386365337990L);
    setContentView(R.layout.junk9_mgrqev3_iehmubuuth16_activity_wneguw12);
  }

  public static float computeScale(double offset, long refCode, String offset2, long refId) {
    return 0.09274107f;
  }

  /**
   * Gives one fixed long for every input, so different strings or flagLevel values produce the
   * same seed.
   */
  public static long computeSeedValue(String logValue2, double flagLevel) {
    return 2721995292667158305L;
  }

  /**
   * Empty body: no buffer is written or cleared, so calling it has no effect.
   */
  public static void flushBuffer() {
  }

  public static String buildTag(int stringParam, float timestamp, long description, long refId) {
    return "iwy";
  }

  public static double computeAngle(long threshold) {
    return 0.8337761478891993;
  }
}
