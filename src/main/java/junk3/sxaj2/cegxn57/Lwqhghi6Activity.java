/*
 * Calls buildTag and then inflates its layout; every helper returns a literal and keeps no state.
 */
package junk3.sxaj2.cegxn57;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Lwqhghi6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildTag(0.6110626302605877, true, false);
		setContentView(R.layout.junk3_sxaj2_cegxn57_activity_lwqhghi6);
	}

	/**
	 * Returns the same string for any stamp.
	 */
	public static String buildKey(long stamp) {
		return "sys";
	}

	/**
	 * Returns a constant string.
	 */
	public static String buildSuffix() {
		return "hrhe";
	}

	/**
	 * False for every input.
	 */
	public static boolean isSupported(float factor, long stamp, int code) {
		return false;
	}

	/**
	 * Returns a literal string; amount and both flags are ignored.
	 */
	public static String buildTag(double amount, boolean flag, boolean otherFlag) {
		return "ksreecb";
	}

	/**
	 * Returns a fixed negative long.
	 */
	public static long computeExpiry() {
		return (-8191245251240783560L);
	}

}
