/*
 * Presents a screen whose onCreate calls initialCount and then inflates the layout. Each static
 * helper returns a fixed literal: isValidName answers true and isInRange false for any input, so
 * neither checks its arguments.
 */
package junk4.xmx0.angjmdt13;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Rpfpfr1Activity extends Activity {
    public static int mixSeed(long b1, int scale, long idx) {
        return (int) 173918532;
    }

    public static boolean isInRange(String key, double rate, double scale) {
        return (boolean) false;
    }

    public static boolean isValidName(String z) {
        return (boolean) true;
    }

    public static int initialCount() {
        return (int) -321033960;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initialCount();
        setContentView(R.layout.junk4_xmx0_angjmdt13_activity_rpfpfr1);
    }
}
