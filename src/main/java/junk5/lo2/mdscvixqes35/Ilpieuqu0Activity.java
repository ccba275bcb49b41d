/*
 * Activity that inflates its layout and then calls hashKey with a fixed string, discarding the
 * result; hashKey returns one constant for any key.
 */
package junk5.lo2.mdscvixqes35;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Ilpieuqu0Activity extends Activity {

    /** 
     * @see Activity#onCreate(Bundle)
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_lo2_mdscvixqes35_activity_ilpieuqu0);
        // Runs after setContentView; the result is dropped, so swapping the two lines would not
        // change the screen.
        hashKey("poggyhovt");
    }

    // --- Junk helpers ---
    public static long hashKey(String key) {
        return 7480254169985178938L;
    }
}
