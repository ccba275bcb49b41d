/*
 * Activity that calls setLevel with a fixed negative number and then inflates its layout. setLevel
 * has an empty body and the class has no fields, so the call stores nothing. The remaining static
 * helpers return constant literals without reading their arguments.
 */
package junk5.qchpe0.ampmc56;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Jetirvg2Activity extends Activity {

    /** 
     * @see Activity#onCreate(Bundle)
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLevel(-1097131482);
        setContentView(R.layout.junk5_qchpe0_ampmc56_activity_jetirvg2);
    }

    // --- Junk helpers ---
    public static void setLevel(int level) {
    }

    /**
     * Returns the same double for any base.
     */
    public static double sampleRate(long base) {
        return 0.7536720813614214d;
    }

    /**
     * True for every flag, label, scale and index.
     */
    public static boolean testCondition(boolean flag, String label, float scale, int index) {
        return true;
    }

    public static int combineFactors(float scale, double ratio, int index) {
        return -2062747686;
    }

    /**
     * False for every value, including NaN.
     */
    public static boolean isEmptyRange(float value) {
        return false;
    }
}
