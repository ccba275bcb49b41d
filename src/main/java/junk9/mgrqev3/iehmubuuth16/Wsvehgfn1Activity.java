/*
 * Activity that calls a static method returning a fixed long, discards it, and then inflates its
 * layout. All three helpers return hard-coded values.
 */
package junk9.mgrqev3.iehmubuuth16;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Wsvehgfn1Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The returned long is the same on every call, so the value differs neither between launches
    // nor between instances.
    computeNonce();
    setContentView(R.layout.junk9_mgrqev3_iehmubuuth16_activity_wsvehgfn1);
  }

  public static long computeNonce() {
    return -1616106419275543067L;
  }

  /**
   * None of the four parameters is read, and every call returns the same long.
   */
  public static long computeDelta(boolean flag, float floatParam, boolean threshold,
      double logValue) {
    return 8862519261218781649L;
  }

  public static String buildSignature() {
    return "bnrojekpl";
  }
}
