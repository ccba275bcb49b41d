/*
 * Calls getMarker with fixed flag, scale, angle and depth values, then sets its layout.
 */
package junk9.uxo1.yldlbwjwui115;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Urjtb2Activity extends Activity {

    /**
     * Returns the same negative long for every combination of arguments.
     */
    public static long getMarker(boolean flag, double scale, float angle, int depth) {
        return -5520502461093206413L;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMarker(false, 0.8222994129605201, 0.35330147f, -1192270702);
        setContentView(R.layout.junk9_uxo1_yldlbwjwui115_activity_urjtb2);
    }
}
