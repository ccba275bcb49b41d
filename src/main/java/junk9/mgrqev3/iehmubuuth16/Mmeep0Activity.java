/*
 * Activity that inflates its layout and then calls an empty static reset method, which changes no
 * state.
 */
package junk9.mgrqev3.iehmubuuth16;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Mmeep0Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk9_mgrqev3_iehmubuuth16_activity_mmeep0);
    resetState();
  }

  /**
   * Empty body: calling it at any point, or repeatedly, has no effect.
   */
  public static void resetState() {
  }
}
