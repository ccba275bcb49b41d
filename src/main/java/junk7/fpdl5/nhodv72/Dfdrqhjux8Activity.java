package junk7.fpdl5.nhodv72;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Dfdrqhjux8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeight(736152183343382984L);
        setContentView(R.layout.junk7_fpdl5_nhodv72_activity_dfdrqhjux8);
    }

    public static void applyAlpha(double rate) {
    }

    /**
     * The token is never read, so every call returns the same float.
     */
    public static float computeWeight(long token) {
        return 0.08036035f;
    }

    public static void applyCount(int mode) {
    }

    public static long computeToken() {
        return 8457531311069985723L;
    }
}
