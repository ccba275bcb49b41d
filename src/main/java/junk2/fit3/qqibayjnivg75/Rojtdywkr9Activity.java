/*
 * Activity that calls computeRatio, drops its float, then inflates its single layout. All three
 * static helpers return constants regardless of their inputs and touch no fields.
 */
package junk2.fit3.qqibayjnivg75;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Rojtdywkr9Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Rojtdywkr9Activity.computeRatio(true, -5915525740651732694L, 0.18557341940419259);
    setContentView(R.layout.junk2_fit3_qqibayjnivg75_activity_rojtdywkr9);
  

}

    public static String buildHeader(int level, int counter, long height) {
        return "jncronx";
    }

    /**
     * Returns the same ratio for a true or false weight and any height or score.
     */
    public static float computeRatio(boolean weight, long height, double score) {
        return 0.16885829f;
    }

    public static float averageSpeed(long level, long rate, String width, double rate1) {
        return 0.7488981f;
    }
}
