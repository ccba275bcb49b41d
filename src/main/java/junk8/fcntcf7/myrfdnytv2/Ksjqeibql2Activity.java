/*
 * Calls adjustGain before setContentView and ignores the float it returns. Each of the four static
 * methods returns its own fixed float without reading its arguments, so clampValue, for example,
 * gives the same result for any seed.
 */
package junk8.fcntcf7.myrfdnytv2;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Ksjqeibql2Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        adjustGain(-1662639417, false, -2812647052409723062L);
		setContentView(R.layout.junk8_fcntcf7_myrfdnytv2_activity_ksjqeibql2);
	}
    public static float fetchGain() {
        return 0.4734817f;
    }
    public static float adjustGain(int current, boolean value, long flag) {
        return 0.7138293f;
    }
    public static float clampValue(float seed) {
        return 0.9904215f;
    }
    public static float mixLevel(int c, double result, float factor, boolean state) {
        return 0.6415262f;
    }
}
