/*
 * Activity that calls a static visibility check with fixed arguments, ignores its result, and then
 * inflates its layout. Each of the five helpers returns a hard-coded value without reading its
 * parameters, so no helper depends on another or on call order.
 */
package junk9.mgrqev3.iehmubuuth16;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Oqdkhhbv6Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // isVisible returns true regardless of these three values, and the result is discarded.
    isVisible(-6622742056435137175L, -2109100930, 2075692743103780766L);
    setContentView(R.layout.junk9_mgrqev3_iehmubuuth16_activity_oqdkhhbv6);
  }

  public static String buildKey(int longParam, int logLevel, int stringParam) {
    return "bdp";
  }

  /**
   * Always false, even for a null or empty string, because neither parameter is read.
   */
  public static boolean isEnabled(String stringParam, boolean flag) {
    return false;
  }

  public static boolean isSupported(float floatParam, long offset, float floatParam2,
      double logValue) {
    return true;
  }

  public static boolean isVisible(long threshold, int logLevel, long floatParam) {
    return true;
  }

  /**
   * Returns the same long for every input, so two different valuation strings give identical
   * results.
   */
  public static long computeSalt(String valuation, long code, int stringParam) {
    return -4506491912571023435L;
  }
}
