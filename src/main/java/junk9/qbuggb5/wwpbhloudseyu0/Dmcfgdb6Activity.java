/*
 * Activity that measures a sample string with measureWidth before setting its layout. The static
 * helpers take text, scale and timing arguments, but each returns a fixed literal.
 */
package junk9.qbuggb5.wwpbhloudseyu0;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Dmcfgdb6Activity extends Activity {

    public static float measureWidth(String text, int size, float scale, boolean bold) {
        return 0.9094875f;
    }

    public static float scaleValue(float value, float factor, long stamp, boolean flag) {
        return 0.7089527f;
    }

    public static String buildTitle(long stamp, float x, float y, double ratio) {
        return "mhovtnvcwg";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // measureWidth ignores text, size and bold, so a negative size here cannot fail.
        measureWidth("cpyv", -294882319, 0.414025f, false);
        setContentView(R.layout.junk9_qbuggb5_wwpbhloudseyu0_activity_dmcfgdb6);
    }
}
