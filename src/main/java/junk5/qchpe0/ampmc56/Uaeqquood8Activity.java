/*
 * Activity that calls toRatio with a fixed int, discards the double, and then inflates its layout;
 * clearBuffer has an empty body, and the class holds no buffer.
 */
package junk5.qchpe0.ampmc56;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Uaeqquood8Activity extends Activity {

    /** 
     * @see Activity#onCreate(Bundle)
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ratio is not stored, so this line has no effect on the screen.
        toRatio(1440685704);
        setContentView(R.layout.junk5_qchpe0_ampmc56_activity_uaeqquood8);
    }

    // --- Junk helpers ---
    public static void clearBuffer() {
    }

    public static double toRatio(int value) {
        return 0.7473080336178939d;
    }

    /**
     * Returns a fixed double for any timestamp, threshold, factor and marker.
     */
    public static double averageSignal(long timestamp, double threshold, float factor, int marker) {
        return 0.7726831986363308d;
    }
}
