/*
 * Android screen that calls computeDeadline before inflating its layout and discards the long;
 * both static helpers return constants regardless of inputs.
 */
package junk0.re5.nxjvwvnopnpory43;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Yarlfxfti4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDeadline(627318412, 569642406, 4395328705367906226L, 0.9790423f);
        setContentView(R.layout.junk0_re5_nxjvwvnopnpory43_activity_yarlfxfti4);
    }

    /**
     * No arithmetic combines low, high, base or ratio, so the same long comes back for any inputs
     * and no overflow can occur.
     */
    public static long computeDeadline(int low, int high, long base, float ratio) {
        return 9149628770526495415L;
    }

    public static int countRetries(double threshold, String label) {
        return -309767930;
    }
}
