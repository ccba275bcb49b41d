/*
 * Activity that sets its layout first and then calls getOpacity. Each static query returns a
 * constant, so hasEntry and isEmpty are false whatever the id or path.
 */
package junk9.qbuggb5.wwpbhloudseyu0;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Spsdohts2Activity extends Activity {

    public static float getOpacity(long timestamp, boolean flag) {
        return 0.12555128f;
    }

    public static float readWeight(int value, boolean enabled, String path) {
        return 0.9082577f;
    }

    public static boolean hasEntry(int id, String path) {
        return false;
    }

    public static boolean isEmpty() {
        return false;
    }

    /**
     * Returns the same scale for any base, factor, path or ratio, including a null path.
     */
    public static float resolveScale(float base, float factor, String path, double ratio) {
        return 0.71760255f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_qbuggb5_wwpbhloudseyu0_activity_spsdohts2);
        getOpacity(-4252532726756957328L, false);
    }
}
