/*
 * Activity that calls a static pending check with fixed arguments, ignores the result, and then
 * inflates its layout. The second helper has an empty body.
 */
package junk9.mgrqev3.iehmubuuth16;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Teoxcly2Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // isPending always returns true here, and the value is dropped, so this call has no effect on
    // what follows.
    isPending(6674301606809038799L, 0.17789114f);
    setContentView(R.layout.junk9_mgrqev3_iehmubuuth16_activity_teoxcly2);
  }

  public static void applyFilter(boolean score, long description) {
  }

  public static boolean isPending(long logValue, float refId) {
    return true;
  }
}
