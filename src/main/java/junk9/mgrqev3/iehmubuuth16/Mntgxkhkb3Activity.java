/*
 * Activity that calls a static rate helper with fixed arguments, discards the result, and then
 * inflates its layout. All three helpers return hard-coded constants whatever their inputs are.
 */
package junk9.mgrqev3.iehmubuuth16;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Mntgxkhkb3Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // computeRate ignores both arguments and always yields the same double, so the result would be
    // the same for any values here.
    computeRate(0.28624100094686544, -1112846469);
    setContentView(R.layout.junk9_mgrqev3_iehmubuuth16_activity_mntgxkhkb3);
  }

  public static int computeIndex(String floatParam, float logValue, boolean stringParam) {
    return 1022910096;
  }

  /**
   * Returns one fixed long for any logLevel, refCode and offset, so it cannot tell inputs apart.
   */
  public static long computeChecksum(String logLevel, long refCode, long offset) {
    return -6527636896678064535L;
  }

  public static double computeRate(double flagLevel, int code) {
    return 0.10130865741639283;
  }
}
