package junk8.ux5.xaimgkec70;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Vjkhahhrc2Activity extends Activity {

    public static float blendRatio(double first, double second, long time) {
        return 0.6984919F;
    }

    /**
     * Always false, whatever weight or time is passed.
     */
    public static boolean isStale(double weight, long time) {
        return false;
    }

    /**
     * Always false, so no lock is ever taken.
     */
    public static boolean tryLock(int count, long time) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_ux5_xaimgkec70_activity_vjkhahhrc2);
        // Placed after setContentView; the false result is ignored, so onCreate never depends on
        // it.
        tryLock(-1483012415, 8977646890493130663L);
    }
}
