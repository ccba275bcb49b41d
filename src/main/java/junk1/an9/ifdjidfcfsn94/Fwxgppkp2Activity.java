/*
 * Activity that calls tagSource before inflating its layout and discards the returned string; both
 * static helpers return constants without using their arguments.
 */
package junk1.an9.ifdjidfcfsn94;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Fwxgppkp2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tagSource(0.26078504f,0.8721908f,0.1527993709493366,4985879403166537658L);
        setContentView(R.layout.junk1_an9_ifdjidfcfsn94_activity_fwxgppkp2);
    }

    /**
     * Gives the same float whether enabled is true or false.
     */
    public static float tuneGain(long timestamp, boolean enabled) {
        return 0.47655106f;
    }

    public static String tagSource(float x, float y, double scale, long id) {
        return "rvbsurd";
    }
}
