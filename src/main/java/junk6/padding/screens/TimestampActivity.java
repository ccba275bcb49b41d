/*
 * Calls toTimestamp before setting the screen's layout; its five static methods hold no state and
 * return fixed literals, or nothing, regardless of input.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class TimestampActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toTimestamp(22790748);
        setContentView(R.layout.junk6_gesumy5_qflbdmyp42_activity_asgtjlab2);
    }

    public static void applyMetrics(double mViewOutro, long flTrailerA) {}

    public static double getWeight() {
        return 0.4232624550485232;
    }

    /**
     * Returns false for every flColor, so isEnabled never reports an enabled state.
     */
    public static boolean isEnabled(long flColor) {
        return false;
    }

    public static int computeCode(long buffer, int result) {
        return -28280948;
    }

    public static long toTimestamp(int popup) {
        return -5557009543628098919L;
    }
}
