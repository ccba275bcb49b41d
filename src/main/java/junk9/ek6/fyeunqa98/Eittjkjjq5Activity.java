/*
 * Inflates the layout and then calls pickCode. The helpers either return constants or, for
 * prepare, do nothing, so they share no state and need no call order.
 */
package junk9.ek6.fyeunqa98;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Eittjkjjq5Activity extends Activity {
	/**
	 * Returns the same int for any factor, NaN included, and for either flag.
	 */
	public static int mixSeed(float factor, boolean flag, boolean enabled) {
		return -1074293450;
	}

	public static double measureShare(int count, String text) {
		return 0.40486597306920036;
	}

	public static int pickCode(boolean suffix) {
		return 25396012;
	}

	public static void prepare() {
	}

	public static int pickIndex(float suffix) {
		return 437028284;
	}

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_ek6_fyeunqa98_activity_eittjkjjq5);
		pickCode(true);
	}
}
