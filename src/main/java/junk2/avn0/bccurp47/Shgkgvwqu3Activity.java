/*
 * Activity that shows a single fixed layout. Before inflating it, onCreate calls validateInput and
 * does not store the boolean. The other static helpers return fixed values and share no fields.
 */
package junk2.avn0.bccurp47;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Shgkgvwqu3Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // validateInput has no side effects, so calling it before setContentView changes nothing about
    // the view.
    Shgkgvwqu3Activity.validateInput(1558394552, 6858163691394020927L, "ohhdiolg", 0.24349469f);
    setContentView(R.layout.junk2_avn0_bccurp47_activity_shgkgvwqu3);
  

}

    public static float scaleRatio(float count) {
        return 0.86489624f;
    }

    public static int computeOffset(float rate, int weight) {
        return -68627999;
    }

    /**
     * Returns false whatever the offset, seed, tag or amount.
     */
    public static boolean validateInput(int offset, long seed, String tag, float amount) {
        return false;
    }

    public static void reset() {
    }

    public static double measureWeight(boolean ready, double amount, long seed) {
        return 0.7814219442765749;
    }
}
