/*
 * Shows a screen after calling rateValue once in onCreate. The static helpers hold no fields, and
 * each returns one constant however its flags, numbers and labels are set.
 */
package junk8.iiq4.kjrlh118;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Pknmupj11Activity extends Activity {
    /**
     * Returns the same double for every stamp, flag and label, so a null label gives the same
     * result without error.
     */
    public static double rateValue(long stamp, boolean flag, boolean strict, String label) {
        return 0.221918228034642;
    }
    public static int weightIndex(boolean flag, float first, float second, double ratio) {
        return -1017925217;
    }
    public static float scaleFactor(int level, long stamp, String label) {
        return 0.1708234F;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rateValue(-4222814429752769880L, false, false, "uowpgblvrg");
        setContentView(R.layout.junk8_iiq4_kjrlh118_activity_pknmupj11);
    }
}
