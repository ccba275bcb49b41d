/*
 * Android screen that reads a constant threshold in onCreate and then inflates its layout. Both
 * static helpers return fixed literals.
 */
package junk7.lpdim5.aiclgvmysk65;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Mynyrbb1Activity extends Activity {

    /**
     * mark is not read, so every call gives the same float.
     */
    public static float estimateLoad(int mark) {
        return 0.27676547F;
    }

    public static double readThreshold() {
        return 0.916985583292191;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readThreshold();
        setContentView(R.layout.junk7_lpdim5_aiclgvmysk65_activity_mynyrbb1);
    }
}
