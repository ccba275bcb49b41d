/*
 * Activity that calls getKeyName and then sets its layout through this. Each of the five static
 * helpers for keys, scores, ratios and slots returns a literal and reads none of its parameters.
 */
package junk9.uxo1.yldlbwjwui115;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Ftnimyx1Activity extends Activity {

    public static String getKeyName(boolean active, long id, boolean selected) {
        return "skyveu";
    }

    public static float getScore(int a, boolean b, String c, float d) {
        return 0.28388107f;
    }

    /**
     * Returns false even for equal inputs, so isAligned(1.0, 1.0) is false.
     */
    public static boolean isAligned(double first, double second) {
        return false;
    }

    public static float getRatio(long stamp, String label, double value) {
        return 0.40820104f;
    }

    public static int getSlot(long id) {
        return 1123133250;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getKeyName(true, 8071585669166867925L, false);
        this.setContentView(R.layout.junk9_uxo1_yldlbwjwui115_activity_ftnimyx1);
    }
}
