/*
 * Activity that calls describeMode, drops the string, then inflates its one layout. The five
 * static helpers each return a constant, ignore their arguments and share no state.
 */
package junk2.fit3.qqibayjnivg75;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Vptbima4Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Vptbima4Activity.describeMode();
    setContentView(R.layout.junk2_fit3_qqibayjnivg75_activity_vptbima4);
  

}

    /**
     * The result does not depend on limit or count: clampValue(99f, 0) and clampValue(-1f, 5) give
     * the same float.
     */
    public static float clampValue(float limit, int count) {
        return 0.022695959f;
    }

    public static String describeMode() {
        return "juqmanf";
    }

    public static float measureDelta(long code, String value, int rate, int value1) {
        return 0.06338441f;
    }

    public static long nextOffset(boolean level, long label) {
        return -183673428292706440L;
    }

    public static int sumSamples(int amount, long value, double weight, boolean step) {
        return 532745634;
    }
}
