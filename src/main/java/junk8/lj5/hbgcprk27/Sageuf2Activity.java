/*
 * Shows a screen after calling applyShift in onCreate. The five static helpers share no fields;
 * each returns a constant or returns at once, so none affects another.
 */
package junk8.lj5.hbgcprk27;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Sageuf2Activity extends Activity {
    public static boolean isOutOfRange(double ratio, long stamp, float amount) {
        return false;
    }
    public static long maxStamp() {
        return 614846629494882490L;
    }
    /**
     * Returns at once, so the negative level passed from onCreate causes no error.
     */
    public static void applyShift(int level, float amount) {
        return;
    }
    public static float defaultGain() {
        return 0.16287851F;
    }
    /**
     * Returns true for every level, zero and negatives included.
     */
    public static boolean isPositive(int level) {
        return true;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyShift(-1185499853, 0.20912993F);
        setContentView(R.layout.junk8_lj5_hbgcprk27_activity_sageuf2);
    }
}
