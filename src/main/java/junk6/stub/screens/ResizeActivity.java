/*
 * Calls resize, then sets the screen's layout; the static methods either have empty bodies or
 * return fixed literals, independent of their arguments.
 */
package junk6.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class ResizeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resize(-372175499);
        setContentView(R.layout.junk6_lh3_vqdvbkkw6_activity_kfmowqbxi2);
    }

    public static long getOffsetValue(int postId, boolean viewA, long totalHolder, boolean weeks) {
        return 7275251652591847593L;
    }

    public static double getAlpha(double minZ) {
        return 0.4785515873469379;
    }

    /**
     * Empty: no message is written anywhere.
     */
    public static void logMessage(String inactiveDays, float mWidth) {}

    /**
     * Empty body, so the call in onCreate changes no size or state.
     */
    public static void resize(int requestedResult) {}

    public static long getTimeout(boolean cnB, boolean homeX) {
        return -1239874163670669952L;
    }
}
