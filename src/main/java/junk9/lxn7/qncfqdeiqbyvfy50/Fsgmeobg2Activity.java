/*
 * Calls isReady and drops its result, then sets a fixed layout.
 */
package junk9.lxn7.qncfqdeiqbyvfy50;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Fsgmeobg2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		isReady();
		setContentView(R.layout.junk9_lxn7_qncfqdeiqbyvfy50_activity_fsgmeobg2);

	}

	/**
	 * Gives one constant whether verbose is true or false.
	 */
	public static long deriveStamp(boolean verbose) {

		return -826246201772354349L;
	}

	/**
	 * Reports true on every call; nothing is checked first.
	 */
	public static boolean isReady() {

		return true;
	}
}
