/*
 * Calls toTimestamp with a fixed bias and drops its result, then sets the layout. Every helper
 * here returns one constant regardless of its arguments.
 */
package junk9.lxn7.qncfqdeiqbyvfy50;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Ypvte0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		toTimestamp(
	0.36792286767068616);
		setContentView(R.layout.junk9_lxn7_qncfqdeiqbyvfy50_activity_ypvte0);

	}

	public static double computeScore(float weight, int count, long seed, double bias) {

			return 0.25784808106606427;
	}

	/**
	 * The input string is not read, so a null input gives the same ratio as any other.
	 */
	public static double computeRatio(float weight, boolean active, float bias, String input) {

			return 0.6081459869638054;
	}

	public static String buildTag() {

			return "xer";
	}

	/**
	 * The bias does not affect the returned value.
	 */
	public static long toTimestamp(double bias) {

			return -2405053023138779564L;
	}

	/**
	 * Returns the same fraction for any value, including zero and negative values.
	 */
	public static float toFraction(long value) {

		return 0.14755726f;
	}
}
