/*
 * Activity that checks a fixed token with isValidToken, discards the answer, and then inflates its
 * layout. isValidToken accepts every input, and computeRatio returns one constant double.
 */
package junk5.lo2.mdscvixqes35;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Obwfh4Activity extends Activity {

    /** 
     * @see Activity#onCreate(Bundle)
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The boolean result is not used, so the layout is inflated whatever it returns.
        isValidToken("wigqbrs", true, 0.47683011223490135d);
        setContentView(R.layout.junk5_lo2_mdscvixqes35_activity_obwfh4);
    }

    // --- Junk helpers ---
    public static boolean isValidToken(String token, boolean flag, double ratio) {
        // True for any token, flag and ratio, including a null token.
        return true;
    }

    public static double computeRatio() {
        return 0.8264170681739825d;
    }
}
