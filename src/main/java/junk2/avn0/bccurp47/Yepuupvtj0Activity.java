/*
 * Activity that calls deriveFactor and then inflates its fixed layout. Each static helper returns
 * a constant, so there is no shared state and no required call order.
 */
package junk2.avn0.bccurp47;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Yepuupvtj0Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Yepuupvtj0Activity.deriveFactor(-7326492080472788830L);
    setContentView(R.layout.junk2_avn0_bccurp47_activity_yepuupvtj0);
  

}

    /**
     * Returns true for every label and width.
     */
    public static boolean checkFlag(long label, boolean width) {
        return true;
    }

    public static float deriveFactor(long amount) {
        return 0.026317954f;
    }

    public static boolean isEnabled() {
        return false;
    }
}
