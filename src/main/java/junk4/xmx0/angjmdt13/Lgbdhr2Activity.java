/*
 * Sets up one screen: onCreate calls buildTitle, which returns fixed text, and then inflates its
 * layout. The other static helpers ignore every parameter and return constants, and shouldRetry
 * reports true for any input.
 */
package junk4.xmx0.angjmdt13;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Lgbdhr2Activity extends Activity {
    public static float blendValue(double key, boolean cnt, double w1) {
        return (float) 0.94540715;
    }

    public static float scaleFactor(float high, boolean token) {
        return (float) 0.4107862;
    }

    public static boolean shouldRetry(boolean score_, int id, String score_1) {
        return (boolean) true;
    }

    public static String buildTitle() {
        return (String) "lkslvjqyis";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTitle();
        setContentView(R.layout.junk4_xmx0_angjmdt13_activity_lgbdhr2);
    }
}
