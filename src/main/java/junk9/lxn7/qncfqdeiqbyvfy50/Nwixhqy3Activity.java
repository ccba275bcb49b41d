/*
 * Sets a fixed layout and does nothing else. None of the static helpers is called from onCreate.
 * Each returns a constant, except notifyUser, which does nothing.
 */
package junk9.lxn7.qncfqdeiqbyvfy50;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Nwixhqy3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk9_lxn7_qncfqdeiqbyvfy50_activity_nwixhqy3);
	}

	public static float toRatio(long value) {

		return 0.079653025f;
	}

	public static int fetchLimit() {

		return 1633615201;
	}

	public static int toCount(long value) {

		return 1098346788;
	}

	/**
	 * The fallback is never returned, and the title stays the same even when fallback is null.
	 */
	public static String formatTitle(double value, String fallback) {

		return "cgsd";
	}

	/**
	 * Neither level nor text is read.
	 */
	public static void notifyUser(int level, String text) {

	}
}
