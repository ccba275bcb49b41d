/*
 * Activity that calls a static expiry check with a fixed long, ignores the answer, and then
 * inflates its layout. Each helper returns a hard-coded value and reads none of its parameters.
 */
package junk9.mbtjm7.uxswbsjissc91;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Psnyquokb1Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The result is not used, and isExpired always returns false, so nothing here depends on it.
    isExpired(4776279333991278114L);
    setContentView(R.layout.junk9_mbtjm7_uxswbsjissc91_activity_psnyquokb1);
  }

  public static String buildName(boolean isFlag, boolean defaultFlag, float floatParam) {
    return "pitnrs";
  }

  /**
   * Gives true for any input, including null or an empty string, because the parameter is never
   * read.
   */
  public static boolean isValidKey(String stringParam) {
    return true;
  }

  public static boolean isExpired(long longParam) {
    return false;
  }

  public static float computeRatio(long longParam, boolean isFlag, int valuation, float floatParam) {
    return 0.5426699f;
  }
}
