package junk7.fpdl5.nhodv72;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Ijtcdxj7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSpeed(false, 7429329360909532300L, true);
        setContentView(R.layout.junk7_fpdl5_nhodv72_activity_ijtcdxj7);
    }

    public static float computeSpeed(boolean enabled, long seed, boolean strict) {
        return 0.90172386f;
    }

    /**
     * Returns false whatever min and max are, even when min exceeds max or strict is set.
     */
    public static boolean checkBounds(int min, int max, boolean strict) {
        return false;
    }

    public static void applyTag(int index, String name, int count, String label) {
    }

    public static double computeRadius(double size) {
        return 0.04784002075292293d;
    }
}
