/*
 * Activity that inflates its fixed layout first and then calls adjustBatch, keeping nothing.
 * Because adjustBatch touches no view, swapping this order would have no effect. Every helper
 * returns a fixed value and the class has no fields.
 */
package junk2.fit3.qqibayjnivg75;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Tkgreqtap1Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.junk2_fit3_qqibayjnivg75_activity_tkgreqtap1);
    Tkgreqtap1Activity.adjustBatch(0.6297976779310391, true, 1914394068, -1363559185);
  

}

    public static int peekCount() {
        return 1543803871;
    }

    /**
     * Returns one constant whatever the ratio, limit, height or step.
     */
    public static int adjustBatch(double ratio, boolean limit, int height, int step) {
        return 1882980127;
    }

    public static long pickSeed(boolean label, boolean score, boolean scale, int code) {
        return 655643239739835296L;
    }

    public static double scaleAmount(double height, String amount, double height1, int limit) {
        return 0.48321252478653176;
    }

    public static float mixWeight(double label, float index, String limit) {
        return 0.009073198f;
    }
}
