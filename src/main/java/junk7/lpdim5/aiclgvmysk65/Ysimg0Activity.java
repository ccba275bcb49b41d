/*
 * Android screen whose onCreate only inflates its layout. Its five static helpers each return a
 * literal or do nothing, and none reads its parameters or shares state.
 */
package junk7.lpdim5.aiclgvmysk65;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Ysimg0Activity extends Activity {

    /**
     * Empty body, so no record is stored.
     */
    public static void applyRecord(long stamp, boolean length, boolean code, long index) {
    }

    public static long peekCounter() {
        return -7337678597987909707L;
    }

    public static float averageGain(long target, int source, float target2) {
        return 0.59251976F;
    }

    public static int hashSlot(double row) {
        return 590924839;
    }

    /**
     * alg is not read, so the result is false whether it is true or false.
     */
    public static boolean isAllowed(boolean alg) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_lpdim5_aiclgvmysk65_activity_ysimg0);
    }
}
