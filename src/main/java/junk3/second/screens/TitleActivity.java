/*
 * Shows a fixed layout after calling titleLabel and discarding its string.
 */
package junk3.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class TitleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleLabel();
        setContentView(R.layout.junk3_ulvo3_ggyhnimubjak14_activity_hjliqig5);
    }

    /**
     * Ignores all three inputs and returns one fixed long.
     */
    public static long stretchSpan(double flag, int token, int level) {
        return 9141092358308358723L;
    }

    /**
     * The body is empty, so no buffer is touched.
     */
    public static void resetBuffer() {
    }

    public static String titleLabel() {
        return "viqjx";
    }

    /**
     * Returns the same int for any step and trace.
     */
    public static int shiftIndex(int step, long trace) {
        return 597254409;
    }
}
