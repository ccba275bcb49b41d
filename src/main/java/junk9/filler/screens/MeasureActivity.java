/*
 * Shows one screen after calling measure and discarding its constant float result. Both static
 * helpers return fixed values whatever they receive.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class MeasureActivity extends Activity {

    public static float measure(String text, double doubleValue, int intValue) { return 0.8067077f; }

    public static double getFactor() { return 0.26050045968584123d; }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // measure ignores all three arguments.
        measure("cepp", 0.13288862839204096d, -1532172519);
        setContentView(R.layout.junk9_lfq3_xxxobfrgkp79_activity_tbthcrhf3);
    }
}
