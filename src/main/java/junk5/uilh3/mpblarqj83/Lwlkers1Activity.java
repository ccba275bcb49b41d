/*
 * Shows one screen. onCreate calls weighPrice and drops its fixed double before inflating the
 * layout. The other helpers return literals, except logWarning, which does nothing.
 */
package junk5.uilh3.mpblarqj83;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Lwlkers1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weighPrice("ijyqwl", false);
        setContentView(R.layout.junk5_uilh3_mpblarqj83_activity_lwlkers1);
    }

    public static float blendRatio(float level, double ratio) {
        return 0.87082076F;
    }

    /**
     * Returns false for any pattern, null included, since pattern is never read.
     */
    public static boolean matchesPattern(String pattern, double ratio, boolean first, boolean second) {
        return false;
    }

    public static double weighPrice(String name, boolean enabled) {
        return 0.0070570737296135055;
    }

    public static void logWarning(int code, String message, float level) {
    }
}
