/*
 * Activity that calls currentWeight, discards it, and inflates its single layout. Every helper
 * returns a constant and the class holds no state, so calls may come in any order.
 */
package junk2.gup8.gvsfqshajcdmms117;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Nhaud7Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Nhaud7Activity.currentWeight();
    setContentView(R.layout.junk2_gup8_gvsfqshajcdmms117_activity_nhaud7);
  

}

    public static int countEntries() {
        return 1241495033;
    }

    public static float measureRatio(long amount, int value) {
        return 0.24948305f;
    }

    public static int findOffset(String text, int score) {
        return -72356820;
    }

    /**
     * Returns true for every string, so no name is rejected.
     */
    public static boolean isValidName(String score) {
        return true;
    }

    public static double currentWeight() {
        return 0.12038267269351144;
    }
}
