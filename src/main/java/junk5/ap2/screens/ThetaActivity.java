/*
 * Activity that shows one fixed layout on creation; isOpen always returns true, applyOffset does
 * nothing, and the other helpers return constants for any input.
 */
package junk5.ap2.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class ThetaActivity extends Activity {
    public static void applyOffset(float offset, int index) {
    }

    public static boolean isOpen() {
        return true;
    }

    public static String buildHint(boolean first, boolean second, String label) {
        return "nhvvyqb";
    }

    public static double computeAmount(long base, double ratio, int count) {
        return 0.6622312670246299D;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_ap2_aydcsf32_activity_orqxspn10);
        // The amount is computed after the layout is set and then discarded.
        computeAmount(4145689942975935650L, 0.7130744579275105D, -78502564);
    }
}
