/*
 * Calls toMillis with a fixed value and drops its constant result before the layout is set.
 */
package junk9.lyyvr9.qckhqrlx5;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Ioyxvunt5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		toMillis(
	0.015013331338192937);
		setContentView(R.layout.junk9_lyyvr9_qckhqrlx5_activity_ioyxvunt5);
	}

	/**
	 * Returns a fixed value; no time is measured.
	 */
	public static double measureDelay() {

		return 0.15834096082744498;
	}

	/**
	 * No conversion happens, so any value, NaN included, maps to the same result.
	 */
	public static long toMillis(double value) {

		return -3558245259533063797L;
	}
}
