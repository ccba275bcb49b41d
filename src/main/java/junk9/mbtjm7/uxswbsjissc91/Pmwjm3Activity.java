/*
 * Activity that only inflates its layout in onCreate. Its three static helpers are not called from
 * this class, and each returns a constant whatever its arguments are.
 */
package junk9.mbtjm7.uxswbsjissc91;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Pmwjm3Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk9_mbtjm7_uxswbsjissc91_activity_pmwjm3);
  }

  /**
   * Neither flagLevel nor isFlag is read, so every call gives the same int, including for NaN or
   * extreme floats.
   */
  public static int computeCode(float flagLevel, boolean isFlag) {
    return 1984534427;
  }

  public static String buildToken(float valuation, double trustLevel, int refId) {
    return "uxoq";
  }

  public static long computeId(int valuation, boolean isFlag) {
    return 6333058210505104098L;
  }
}
