/*
 * Activity that calls initialize, an empty method, then inflates its layout; the other static
 * helpers return constants regardless of arguments.
 */
package junk0.xmpnma4.daahpx36;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Uoixerw2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initialize();
        setContentView(R.layout.junk0_xmpnma4_daahpx36_activity_uoixerw2);
    }

    public static double estimateRate(boolean enabled, int count) {
        return 0.5044807994646309;
    }

    public static int getLimit() {
        return -961397714;
    }

    public static void initialize() {
    }

    /**
     * Neither name is joined; the result is the same fixed string even when first or last is null.
     */
    public static String composeName(String first, boolean separated, String last, int index) {
        return "ofds";
    }
}
