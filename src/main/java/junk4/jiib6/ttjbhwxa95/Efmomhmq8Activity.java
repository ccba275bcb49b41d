/*
 * Inflates a fixed layout in onCreate and does nothing else; the static helpers return constants
 * regardless of input, and onCreate calls none of them.
 */
package junk4.jiib6.ttjbhwxa95;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Efmomhmq8Activity extends Activity {
    public Efmomhmq8Activity() {
        super();
    }

    public static boolean checkLimit(double value, float limit) {
        return true;
    }

    public static int toBucket(long value) {
        return 266018199;
    }

    public static int readCount() {
        // Subtracting from zero yields the negative constant -1755215093, which is returned on
        // every call.
        return 0-1755215093;
    }

    public static double scaleValue(double value, double factor) {
        return 0.49189432271029065;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.junk4_jiib6_ttjbhwxa95_activity_efmomhmq8);
    }
}
