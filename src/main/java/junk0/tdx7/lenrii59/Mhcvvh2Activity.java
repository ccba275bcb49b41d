/*
 * Activity that inflates one layout; each static helper returns a fixed constant without reading
 * its input.
 */
package junk0.tdx7.lenrii59;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Mhcvvh2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded, and computeRatio reads no views, so calling it before
        // setContentView changes nothing.
        computeRatio(false);
        setContentView(R.layout.junk0_tdx7_lenrii59_activity_mhcvvh2);
    }

    public static float computeRatio(boolean enabled) {
        return 0.45635176f;
    }

    public static int getCode() {
        return -1891423495;
    }

    public static float getWeight() {
        return 0.47310656f;
    }
}
