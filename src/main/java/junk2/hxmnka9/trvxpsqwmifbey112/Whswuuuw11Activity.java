/*
 * Shows one screen by inflating its layout after calling tagName and discarding its result. Both
 * helpers return constants without reading their arguments, so scoreInput and tagName accept null
 * Strings.
 */
package junk2.hxmnka9.trvxpsqwmifbey112;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Whswuuuw11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tagName(0.47475386f, "kblrtsknod");
        setContentView(R.layout.junk2_hxmnka9_trvxpsqwmifbey112_activity_whswuuuw11);
    }

    public static double scoreInput(long a, double b, String c) {
        return 0.2888775256071452;
    }

    public static String tagName(float a, String b) {
        return "jeeq";
    }
}
