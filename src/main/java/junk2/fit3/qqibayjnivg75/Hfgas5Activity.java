/*
 * Activity that looks up an index for a fixed string and then inflates its layout. lookupIndex
 * ignores the string, and the result is not stored.
 */
package junk2.fit3.qqibayjnivg75;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Hfgas5Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Hfgas5Activity.lookupIndex("llyw");
    setContentView(R.layout.junk2_fit3_qqibayjnivg75_activity_hfgas5);
  

}

    public static int lookupIndex(String width) {
        return -1518274186;
    }

    /**
     * Returns false for any input.
     */
    public static boolean shouldRetry(long limit, boolean rate, float label, double weight) {
        return false;
    }
}
