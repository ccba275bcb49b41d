/*
 * Activity that calls currentStamp and then inflates its fixed layout. currentStamp reads no clock
 * and returns one long constant; the other helpers likewise ignore their inputs.
 */
package junk2.fit3.qqibayjnivg75;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Vvngrvpx0Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Vvngrvpx0Activity.currentStamp();
    setContentView(R.layout.junk2_fit3_qqibayjnivg75_activity_vvngrvpx0);
  

}

    public static boolean isAvailable() {
        return false;
    }

    public static String describeStatus() {
        return "ryfolsai";
    }

    public static long currentStamp() {
        return -4145288459804493789L;
    }

    /**
     * Independent of index and ratio.
     */
    public static double weighAverage(double index, long ratio) {
        return 0.8715649762746954;
    }
}
