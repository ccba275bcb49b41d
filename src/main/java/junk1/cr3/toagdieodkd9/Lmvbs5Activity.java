/*
 * On creation the screen calls computeIndex and discards the result before setting its layout.
 * Each static method returns a constant whatever its input: isReady yields false and defaultCount
 * a negative int.
 */
package junk1.cr3.toagdieodkd9;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Lmvbs5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeIndex(-994582092216579336L, true);
        setContentView(R.layout.junk1_cr3_toagdieodkd9_activity_lmvbs5);
    }

    public static int computeIndex(long token, boolean force) {
        return 1604132979;
    }

    public static int defaultCount() {
        return -689286118;
    }

    public static boolean isReady(long token, double bias) {
        return false;
    }
}
