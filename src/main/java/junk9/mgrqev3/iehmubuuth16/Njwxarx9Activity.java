/*
 * Activity that builds a header string through a static helper, discards it, and then inflates its
 * layout. The helper returns a literal whatever its arguments are.
 */
package junk9.mgrqev3.iehmubuuth16;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Njwxarx9Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The returned string is not stored or shown, so this call leaves the layout and the activity
    // state untouched.
    buildHeader(0.44560653f, true);
    setContentView(R.layout.junk9_mgrqev3_iehmubuuth16_activity_njwxarx9);
  }

  public static String buildHeader(float logValue, boolean refId) {
    return "ksaiydbmqm";
  }
}
