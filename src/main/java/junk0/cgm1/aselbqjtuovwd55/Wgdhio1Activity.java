/*
 * Android screen that calls mixSeed with fixed arguments before setting its layout, discarding the
 * result.
 */
package junk0.cgm1.aselbqjtuovwd55;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Wgdhio1Activity  extends Activity {

    public static int hashKey(String temp, int tick, float tmp, double seed) {
    return -111357868;
    }

    /**
     * Ignores all four inputs and returns a single constant; no mixing of the seed takes place.
     */
    public static long mixSeed(long seed, int hash, int key, long val) {
    return -4507812776753961306L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixSeed(-432970974234121288L,-1607833422,1826745736,-2028657195075350186L);
        setContentView(R.layout.junk0_cgm1_aselbqjtuovwd55_activity_wgdhio1);
    }
}
