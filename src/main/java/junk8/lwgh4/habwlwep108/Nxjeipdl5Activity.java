/*
 * Sets one layout on creation after calling an empty static method. The other helpers return fixed
 * values, and none of the three reads its arguments or keeps state.
 */
package junk8.lwgh4.habwlwep108;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Nxjeipdl5Activity extends Activity {

    public static long pickTimeout(long base, boolean fast, double ratio) {
        return -2688222519981930530L;
    }

    /**
     * The body is empty, so the call in onCreate changes nothing before the layout is set.
     */
    public static void applyOption(int index, String name, double value) {
    }

    /**
     * Returns the same double for any weight and unit, including a null unit.
     */
    public static double measureWeight(float weight, String unit) {
        return 0.8170790861930446;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOption(594917886, "lcfeswpi", 0.9216822076520332);
        setContentView(R.layout.junk8_lwgh4_habwlwep108_activity_nxjeipdl5);
    }

}
