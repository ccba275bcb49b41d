/*
 * Android screen whose onCreate runs one static helper and then inflates its layout. Each helper
 * returns a literal no matter what is passed in.
 */
package junk7.kqu8.xiupkxwo102;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Bwuqlm4Activity extends Activity {

    public static boolean isReady() {
        return true;
    }

    /**
     * base and step are not read, so the offset is the same negative constant for any input.
     */
    public static long computeOffset(long base, int step) {
        return -376451633300666729L;
    }

    public static long computeChecksum(float seed, int key) {
        return -5620898934693082615L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, before any view exists.
        computeChecksum(0.34887695F, -389681591);
        setContentView(R.layout.junk7_kqu8_xiupkxwo102_activity_bwuqlm4);
    }
}
