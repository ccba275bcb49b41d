/*
 * Activity that calls hashKey, keeps nothing from it, and inflates its one layout. The helpers
 * hold no state and give constant results.
 */
package junk2.fit3.qqibayjnivg75;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Coslrb7Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Coslrb7Activity.hashKey(4577752883928770134L);
    setContentView(R.layout.junk2_fit3_qqibayjnivg75_activity_coslrb7);
  

}

    /**
     * Yields one fixed int for any long, so different inputs never give different results.
     */
    public static int hashKey(long rate) {
        return -424516274;
    }

    public static double sampleValue() {
        return 0.1942595498791091;
    }

    public static void recordMetric(double limit, String label, double height, float value) {
    }
}
