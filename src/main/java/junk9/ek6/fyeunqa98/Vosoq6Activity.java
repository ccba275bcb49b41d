/*
 * Calls sampleCount with fixed arguments, then inflates its one layout. sampleCount and offsetFor
 * each return a constant whatever they receive and keep no state.
 */
package junk9.ek6.fyeunqa98;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Vosoq6Activity extends Activity {
	public static int sampleCount(long offset, double ratio, double scale, String text) {
		return 1854438463;
	}

	/**
	 * The result is negative for any input, so it cannot be used as an array index.
	 */
	public static int offsetFor(int offset, boolean flag, String value) {
		return -1852765314;
	}

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sampleCount(2790726084515470662L, 0.40077486411967156, 0.18599602744180654, "wjumste");
		setContentView(R.layout.junk9_ek6_fyeunqa98_activity_vosoq6);
	}
}
