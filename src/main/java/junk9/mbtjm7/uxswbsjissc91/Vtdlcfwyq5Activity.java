/*
 * Activity that calls a static range check with fixed arguments, discards the boolean result, and
 * then inflates its layout. The other helpers return constants or do nothing.
 */
package junk9.mbtjm7.uxswbsjissc91;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Vtdlcfwyq5Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // checkRange returns false regardless of these arguments, and the result is dropped, so
    // changing them has no effect.
    checkRange(-1512624264, "jhx", 0.1136704868240408);
    setContentView(R.layout.junk9_mbtjm7_uxswbsjissc91_activity_vtdlcfwyq5);
  }

  /**
   * The body is empty, so a call records nothing and returns at once, whatever the arguments.
   */
  public static void logEvent(String logValue, long floatParam, int floatParam2) {
  }

  public static boolean checkRange(int valuation, String refId, double stringParam) {
    return false;
  }

  public static long computeHash(long longParam, double logValue) {
    return -4006812701945080464L;
  }
}
