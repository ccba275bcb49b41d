/*
 * Activity that inflates its fixed layout, then calls fetchTimestamp and drops the result. The
 * class keeps no state and its helpers ignore their inputs.
 */
package junk2.avn0.bccurp47;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Tojdu2Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.junk2_avn0_bccurp47_activity_tojdu2);
    Tojdu2Activity.fetchTimestamp(951432260);
  

}

    public static boolean isWithinWindow(long counter, long weight) {
        return false;
    }

    /**
     * Returns one constant long for every index and reads no clock.
     */
    public static long fetchTimestamp(int index) {
        return -8007388426606639275L;
    }

    public static void logEvent(double level, String step, float rate, String offset) {
    }
}
