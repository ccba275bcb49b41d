/*
 * Activity that calls computeScore before inflating its layout and discards the result; each
 * static helper returns a fixed value without reading its parameters.
 */
package junk0.xmpnma4.daahpx36;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Sxlwyax0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScore(0.8196316955647385,0.30093688f,0.5621889f,"aqedcnyw");
        setContentView(R.layout.junk0_xmpnma4_daahpx36_activity_sxlwyax0);
    }

    /**
     * Equal for all keys and weights, null key included, because nothing is hashed.
     */
    public static long hashKey(String key, float weight) {
        return 6313532273791476664L;
    }

    public static int computeScore(double base, float weight, float bonus, String label) {
        return -49665967;
    }

    /**
     * Reports true for every timestamp, zero and negative values included.
     */
    public static boolean isExpired(long timestamp) {
        return true;
    }

    public static int countRetries(boolean enabled, long timeout, float factor) {
        return -1598559700;
    }

    public static int resolveCode(String name) {
        return -663857390;
    }
}
