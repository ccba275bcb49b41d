/*
 * Shows a fixed layout on creation after calling convertScale, which returns a fixed double for
 * any limit. deriveCounter likewise returns one fixed long whatever its four arguments are.
 */
package junk1.qew8.hpqvylidqc100;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Upkcmedx9Activity extends Activity {
    public static double convertScale(float limit) { return 0.6043556808069007; }

    public static long deriveCounter(double amount, String title, float level, long value) { return 420767794653889796L; }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        convertScale(0.55991346F);
        setContentView(R.layout.junk1_qew8_hpqvylidqc100_activity_upkcmedx9);
    }
}
