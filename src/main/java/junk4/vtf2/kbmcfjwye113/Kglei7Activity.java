/*
 * Sets up one screen: onCreate calls makeKey with literal arguments, drops its string, then
 * inflates the layout. Both static helpers return a constant and read none of their parameters.
 */
package junk4.vtf2.kbmcfjwye113;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Kglei7Activity extends Activity {
    public static double estimateRate(float len, int cnt, float value, float b1) {
        return (double) 0.14523282540729687;
    }

    public static String makeKey(boolean seed, float size, long factor, int max) {
        return (String) "naqxrd";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        makeKey(true, 0.60814667f, -9054616895088853903L, 855183820);
        setContentView(R.layout.junk4_vtf2_kbmcfjwye113_activity_kglei7);
    }
}
