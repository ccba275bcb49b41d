/*
 * Calls getScale before setting the layout; getScale and checkEntry return fixed values, ignoring
 * every argument.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class ScaleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getScale(3550070634211692694L);
        setContentView(R.layout.junk6_gesumy5_qflbdmyp42_activity_bfbagj1);
    }

    public static double getScale(long menu) {
        return 0.7637233998856641;
    }

    /**
     * Returns false for any input, so callers branching on it always take the false path.
     */
    public static boolean checkEntry(double taxRate, String taskId, long interaction, int preview) {
        return false;
    }
}
