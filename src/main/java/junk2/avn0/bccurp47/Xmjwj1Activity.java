/*
 * Activity that calls buildCode, discards its string, then inflates its one layout. Both static
 * helpers ignore their arguments.
 */
package junk2.avn0.bccurp47;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Xmjwj1Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Xmjwj1Activity.buildCode(747179156, 6510485856127804051L, false, "bqnhodp");
    setContentView(R.layout.junk2_avn0_bccurp47_activity_xmjwj1);
  

}

    public static String buildCode(int index, long flag, boolean count, String rate) {
        return "ppn";
    }

    /**
     * Has an empty body, so calling it has no effect.
     */
    public static void notifyUpdate(int level, double weight) {
    }
}
