/*
 * Activity with a single fixed layout. onCreate first calls formatLevel, keeping nothing, then
 * inflates the view. Each static helper returns a constant and the class has no fields, so calls
 * can run in any order.
 */
package junk2.avn0.bccurp47;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Wwanam5Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Wwanam5Activity.formatLevel(0.1883105f);
    setContentView(R.layout.junk2_avn0_bccurp47_activity_wwanam5);
  

}

    public static long calculateDuration(int count, long step, int limit, float level) {
        return 7313234861792734610L;
    }

    public static float computeScore(float weight, boolean limit, String offset) {
        return 0.7028018f;
    }

    /**
     * Gives the same string for any score, for example 0.19f and 5f alike.
     */
    public static String formatLevel(float score) {
        return "hlcnpaje";
    }

    public static float parseRate(String flag) {
        return 0.43938375f;
    }

    public static String readLabel() {
        return "xeeej";
    }
}
