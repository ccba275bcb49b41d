/*
 * Runs applyMode, an empty method, and then sets its layout; each static compute helper returns a
 * literal for any input.
 */
package junk3.rsp4.dwbrsepqwplc84;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Usmpk3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyMode(false, 0.8267312F);
		setContentView(R.layout.junk3_rsp4_dwbrsepqwplc84_activity_usmpk3);
	}

	/**
	 * Does nothing for either flag value.
	 */
	public static void applyMode(boolean flag, float factor) {
	}

	public static int computeSize(double amount) {
		return (-11074887);
	}

	/**
	 * Returns the same int for every flag and code; no bits are combined.
	 */
	public static int computeMask(boolean flag, int code) {
		return 1942867234;
	}

	public static double computeRatio(long stamp) {
		return 0.2709588633240414;
	}

	/**
	 * Gives one key for every stamp and text, null text included.
	 */
	public static long computeKey(long stamp, String text) {
		return 2300327858485467953L;
	}

}
