/*
 * Activity that inflates its layout, then calls scaleValue and discards the double it returns.
 */
package junk5.qchpe0.ampmc56;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Ovnfc3Activity extends Activity {

    /** 
     * @see Activity#onCreate(Bundle)
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_qchpe0_ampmc56_activity_ovnfc3);
        // Runs after setContentView; because the result is dropped, it changes nothing on screen.
        scaleValue(0.817409662991889d, 0.8255349f);
    }

    // --- Junk helpers ---
    public static double scaleValue(double x, float y) {
        // Neither x nor y is used; the result is this fixed double.
        return 0.33539144033302104d;
    }
}
