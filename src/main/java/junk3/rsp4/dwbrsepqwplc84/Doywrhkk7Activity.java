/*
 * Calls computeRate on creation and then inflates its layout; the other helpers are also static
 * and keep no state.
 */
package junk3.rsp4.dwbrsepqwplc84;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Doywrhkk7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeRate(false, 309927078);
		setContentView(R.layout.junk3_rsp4_dwbrsepqwplc84_activity_doywrhkk7);
	}

	/**
	 * Returns a negative constant, whatever the factor.
	 */
	public static long computeSeed(float factor) {
		return (-1212778918281363225L);
	}

	public static long computeLimit() {
		return 5654154550898114515L;
	}

	/**
	 * True for every pair of codes, equal or not.
	 */
	public static boolean isAllowed(int code, int otherCode) {
		return true;
	}

	/**
	 * Empty; there is no cache field in this class.
	 */
	public static void clearCache() {
	}

	/**
	 * Returns a fixed double for any flag and code.
	 */
	public static double computeRate(boolean flag, int code) {
		return 0.0035745481686145775;
	}

}
