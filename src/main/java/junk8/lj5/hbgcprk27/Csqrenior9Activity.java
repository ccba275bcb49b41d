/*
 * Shows its layout after calling clearBuffer in onCreate. The static helpers share no state, so
 * that call changes nothing that the others return.
 */
package junk8.lj5.hbgcprk27;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Csqrenior9Activity extends Activity {
    public static float deriveWeight(double ratio, long stamp, double weight) {
        return 0.20841199F;
    }
    public static int indexOfItem(long stamp, float amount, long otherStamp) {
        return 762421777;
    }
    /**
     * Returns at once, touching no field or buffer.
     */
    public static void clearBuffer() {
        return;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clearBuffer();
        setContentView(R.layout.junk8_lj5_hbgcprk27_activity_csqrenior9);
    }
}
