/*
 * Activity that ranks two fixed strings with rankPair, discards the rank, then inflates its one
 * layout. rankPair returns the same int for any pair.
 */
package junk2.fit3.qqibayjnivg75;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Wkitj8Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Wkitj8Activity.rankPair("uxax", "fvfwt");
    setContentView(R.layout.junk2_fit3_qqibayjnivg75_activity_wkitj8);
  

}

    public static int rankPair(String step, String amount) {
        return -1134160128;
    }
}
