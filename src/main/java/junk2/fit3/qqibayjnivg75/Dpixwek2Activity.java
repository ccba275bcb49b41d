/*
 * Activity that calls countItems, discards the count, then inflates its fixed layout. countItems
 * returns one constant for every combination of its four arguments.
 */
package junk2.fit3.qqibayjnivg75;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Dpixwek2Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Dpixwek2Activity.countItems(false, false, "jgcctg", 0.5062037505405121);
    setContentView(R.layout.junk2_fit3_qqibayjnivg75_activity_dpixwek2);
  

}

    public static int countItems(boolean score, boolean label, String rate, double flag) {
        return 144133026;
    }
}
