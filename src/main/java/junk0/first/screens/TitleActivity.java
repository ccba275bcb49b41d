/*
 * Shows a single layout screen. onCreate calls fetchTitle and ignores the string it returns, so
 * the title does not reach the view. The remaining helpers return fixed numbers whatever their
 * arguments.
 */
package junk0.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class TitleActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fetchTitle();
        setContentView(R.layout.junk0_lytqho0_jmvspfjduocvk41_activity_odhgidof2);
    }

    public static float estimateLevel(double firstValue, int index, double secondValue, long number) {
        float result = 0.49533296F;
        return result;
    }

    public static String fetchTitle() {
        String result = "xwnh";
        return result;
    }

    /**
     * A null text is accepted, since it is never read.
     */
    public static int countItems(String text, boolean flag) {
        int result = 651488715;
        return result;
    }
}
