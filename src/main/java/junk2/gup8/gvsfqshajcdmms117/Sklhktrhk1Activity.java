/*
 * Activity that inflates its fixed layout and then calls applyLimit. applyLimit and clearState
 * have empty bodies, while the other helpers return constants whatever their inputs.
 */
package junk2.gup8.gvsfqshajcdmms117;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Sklhktrhk1Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.junk2_gup8_gvsfqshajcdmms117_activity_sklhktrhk1);
    Sklhktrhk1Activity.applyLimit(0.0057266355f, -2006532830);
  

}

    /**
     * Has an empty body, so calling it changes no state.
     */
    public static void applyLimit(float level, int value) {
    }

    public static void clearState() {
    }

    public static float computeLevel(int step, double width, float amount) {
        return 0.7514418f;
    }

    public static int mapIndex(double rate) {
        return 1044562080;
    }

    public static String resolveName(String level) {
        return "rogvixse";
    }
}
