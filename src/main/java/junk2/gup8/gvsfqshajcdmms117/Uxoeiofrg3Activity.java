/*
 * Activity that calls buildKey, drops the key, then inflates its single layout. All helpers ignore
 * their arguments; toggleFlag has an empty body and the rest return constants.
 */
package junk2.gup8.gvsfqshajcdmms117;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Uxoeiofrg3Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Uxoeiofrg3Activity.buildKey(0.5070192916633184, 0.3975314716254409);
    setContentView(R.layout.junk2_gup8_gvsfqshajcdmms117_activity_uxoeiofrg3);
  

}

    public static int countSlots() {
        return 27680211;
    }

    public static float blendRatio(double index, double offset, float score) {
        return 0.9115367f;
    }

    public static void toggleFlag(boolean code) {
    }

    public static float scaleOffset(float ratio, int code) {
        return 0.39687365f;
    }

    /**
     * Returns the same string for any index and width, so every key built is identical.
     */
    public static String buildKey(double index, double width) {
        return "choqlpa";
    }
}
