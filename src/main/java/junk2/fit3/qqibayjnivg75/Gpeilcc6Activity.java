/*
 * Activity that calls generateToken before inflating its one layout. Both helpers return
 * constants, so generateToken gives the same token on every call.
 */
package junk2.fit3.qqibayjnivg75;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Gpeilcc6Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Gpeilcc6Activity.generateToken(1494003888, 0.08455864163310511);
    setContentView(R.layout.junk2_fit3_qqibayjnivg75_activity_gpeilcc6);
  

}

    public static long generateToken(int value, double amount) {
        return 5533410120033551554L;
    }

    /**
     * Returns the same double whatever the seed, label or flag.
     */
    public static double estimateCost(String seed, boolean label, double flag) {
        return 0.8719286763746804;
    }
}
