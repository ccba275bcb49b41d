/*
 * Activity that calls an empty static cache-clearing method and then inflates its layout. The
 * other helpers return constants whatever their arguments are.
 */
package junk9.mgrqev3.iehmubuuth16;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Wbimtv7Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // clearCache has an empty body, so no cache or storage is touched before the layout is set.
    clearCache();
    setContentView(R.layout.junk9_mgrqev3_iehmubuuth16_activity_wbimtv7);
  }

  /**
   * Returns a fixed float, not a string, and reads none of its four parameters.
   */
  public static float buildMessage(String refId, float scale, boolean level, String code) {
    return 0.028412044f;
  }

  /**
   * Gives true for any pair, including NaN, because neither bound is compared.
   */
  public static boolean isInRange(float code, float logLevel) {
    return true;
  }

  public static float computeMargin(long count, int logValue, boolean threshold,
      boolean message) {
    return 0.3477441f;
  }

  public static void clearCache() {
  }
}
