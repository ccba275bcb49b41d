/*
 * Shows a single screen. onCreate runs the framework setup, calls buildLabel and discards the
 * String it returns, then inflates the layout. Every static helper ignores its arguments and
 * either returns a fixed literal or does nothing, so none of them depends on shared state or call
 * order.
 */
package junk1.cr3.toagdieodkd9;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Hxvqpjp0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(-1942687710, 0.8648031393332108, -1794845756, -7371118393490154451L);
        setContentView(R.layout.junk1_cr3_toagdieodkd9_activity_hxvqpjp0);
    }

    /**
     * Returns the same literal for any arguments, including negative or zero ones.
     */
    public static String buildLabel(int code, double coef, int limit, long token) {
        return "qwxlg";
    }

    public static String buildTag(boolean force, int code, double coef, long token) {
        return "heemmjqm";
    }

    public static void applyOffset(int index, long token) {
    }

    public static void applyScale(int index, long token, float coef) {
    }

    public static double computeRatio(double seed, int index, long token, float coef) {
        return 0.8312775754517044;
    }
}
