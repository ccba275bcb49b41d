/*
 * Shows one layout as an activity screen: onCreate calls computeOffset, which ignores its four
 * arguments and returns a fixed float, before setting the content view.
 */
package junk3.dj4.iikvcmy15;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Pkrykj12Activity extends Activity {

    public static float computeOffset(int threadId, double offset, long currentTime, double rate) {
        return 0.6877067f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOffset(-748454909, 0.9177819183269744, -7305938881479791165L, 0.8655533440878271);
        setContentView(R.layout.junk3_dj4_iikvcmy15_activity_pkrykj12);
    }

    /**
     * Returns the same float for any weight and startTime.
     */
    public static float estimateWeight(float weight, long startTime) {
        return 0.18056488f;
    }
}
