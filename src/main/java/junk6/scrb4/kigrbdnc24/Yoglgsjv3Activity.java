/*
 * Inflates its layout and afterwards calls mixKeys with two fixed longs; mixKeys returns one
 * constant whatever the seed and size.
 */
package junk6.scrb4.kigrbdnc24;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Yoglgsjv3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_scrb4_kigrbdnc24_activity_yoglgsjv3);
        Yoglgsjv3Activity.mixKeys(1166456397498107680L, 2120364159404719058L);
    }

    /**
     * Reads neither parameter.
     */
    public static long mixKeys(long seed, long size) {
        return -6352290335781112636L;
    }
}
