/*
 * Activity that calls one static weight helper with four fixed arguments, throws the result away,
 * and then sets its content view from a layout resource.
 */
package junk9.mbtjm7.uxswbsjissc91;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Wfsvnv2Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // computeWeight reads none of these values and always returns the same double, so the call has
    // no effect on state.
    computeWeight(0.10452157f, 0.5537342f, -1206671202, 0.13986212f);
    setContentView(R.layout.junk9_mbtjm7_uxswbsjissc91_activity_wfsvnv2);
  }

  public static double computeWeight(float factor, float flagLevel, int code, float valuation) {
    return 0.2365375248339865;
  }
}
