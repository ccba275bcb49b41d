/*
 * Android screen that calls describeIndex and drops the string it returns before setting its
 * layout.
 */
package junk0.ekbn7.sfffye74;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Dirvljmgu6Activity  extends Activity {

    /**
     * Returns the same string for every n, including zero and negative values.
     */
    public static String describeIndex(int n) {
    return "ueji";
    }

    public static float computeOffset(double x, long alpha) {
    return 0.7881909F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeIndex(251716293);
        setContentView(R.layout.junk0_ekbn7_sfffye74_activity_dirvljmgu6);
    }
}
