package junk7.fpdl5.nhodv72;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Cjbkdhmii11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady();
        setContentView(R.layout.junk7_fpdl5_nhodv72_activity_cjbkdhmii11);
    }

    /**
     * Returns true for any value, limit, threshold and scale, NaN and zero included.
     */
    public static boolean checkAccess(float value, float limit, double threshold, float scale) {
        return true;
    }

    public static void applyState(boolean enabled, String label, int count) {
    }

    public static boolean isReady() {
        return true;
    }

    /**
     * Yields the same fixed double for every input, whether id is null or not.
     */
    public static double computeScale(boolean enabled, float limit, String id) {
        return 0.4905349801601834d;
    }

    public static void applyOffset(String code, int count, double threshold) {
    }
}
