/*
 * Activity that calls a static helper returning a fixed long, discards the result, and then
 * inflates its layout resource.
 */
package junk9.mbtjm7.uxswbsjissc91;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Lbckvre0Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The returned value is dropped, and the helper has no side effects, so this call does not
    // change what the screen shows.
    computeTimestamp();
    setContentView(R.layout.junk9_mbtjm7_uxswbsjissc91_activity_lbckvre0);
  }

  public static long computeTimestamp() {
    return 1396639426712086760L;
  }
}
