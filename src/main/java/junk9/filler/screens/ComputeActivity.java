/*
 * Displays one screen after calling compute with fixed arguments and discarding its result. Each
 * static helper ignores its parameters and returns a constant, so results never vary with input.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class ComputeActivity extends Activity {

    public static float compute(double firstDouble, int intValue, long longValue, double secondDouble) { return 0.85743845f; }

    public static long getSeed(int firstInt, int secondInt, float floatValue) { return 7968182004964907709L; }

    public static int getIndex(long longValue) { return -263120003; }

    public static long getTotal(float floatValue) { return -5710273233405376636L; }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, but compute returns a constant and touches no state.
        compute(0.15734706334410553d, -126169576, 7906668459203932049L, 0.6045401657989012d);
        setContentView(R.layout.junk9_lfq3_xxxobfrgkp79_activity_sjsxo4);
    }
}
