/*
 * Activity whose onCreate passes a float to a static helper, discards the result, and then
 * inflates its layout. Each static helper returns a fixed value whatever it is given.
 */
package junk9.mbtjm7.uxswbsjissc91;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Matpb4Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    scaleFactor(0.5021063f);
    setContentView(R.layout.junk9_mbtjm7_uxswbsjissc91_activity_matpb4);
  }

  public static boolean isFlagged(int code) {
    return false;
  }

  /**
   * Returns this constant for every baseScale, so the 0.5021063f passed from onCreate has no
   * effect on the result.
   */
  public static float scaleFactor(float baseScale) {
    return 0.27268672f;
  }

  public static String buildLabel(float value, long stamp) {
    return "wuegkao";
  }
}
