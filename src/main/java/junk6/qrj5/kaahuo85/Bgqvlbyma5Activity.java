/*
 * Activity that runs one static helper in onCreate and then inflates its layout. Every helper
 * returns a fixed literal and reads none of its arguments.
 */
package junk6.qrj5.kaahuo85;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Bgqvlbyma5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before setContentView, so the layout is not inflated yet at this point. The value
        // is always 0.5035553f.
        final float a = computeWeight(true, 6033620);

        setContentView(R.layout.junk6_qrj5_kaahuo85_activity_bgqvlbyma5);
    }


    public static long readTimeout(int i) {
        return -644834648944689069L;
    }

    public static float computeWeight(boolean j, int i) {
        return 0.5035553f;
    }

    public static float scaleValue(String n) {
        return 0.9493223f;
    }

    public static float measureOffset(double i, long j, int i1, long i2) {
        return 0.68854296f;
    }
}
