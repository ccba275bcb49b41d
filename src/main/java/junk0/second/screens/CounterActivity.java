/*
 * Shows a single layout screen after calling readCounter, whose result is discarded. No field
 * stores a count: readCounter and nextStamp return the same constant on every call, so repeated
 * calls never advance. The other helpers ignore their arguments.
 */
package junk0.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class CounterActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readCounter();
        setContentView(R.layout.junk0_nbmes6_nxrmlttd99_activity_sahwyjdax3);
    }

    public static int readCounter() {
        int result = 1869246514;
        return result;
    }

    public static String makeSuffix(long number, String text) {
        String result = "maerwwnpa";
        return result;
    }

    public static double weighValue(int index, float amount) {
        double result = 0.095123568766742D;
        return result;
    }

    /**
     * Successive calls return an identical negative value.
     */
    public static long nextStamp() {
        long result = -459395353028778750L;
        return result;
    }
}
