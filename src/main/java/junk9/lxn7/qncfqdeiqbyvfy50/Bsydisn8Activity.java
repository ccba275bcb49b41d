/*
 * Displays a fixed layout after calling checkFlag, whose result is not used.
 */
package junk9.lxn7.qncfqdeiqbyvfy50;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Bsydisn8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		checkFlag(
	true);
		setContentView(R.layout.junk9_lxn7_qncfqdeiqbyvfy50_activity_bsydisn8);

	}

	/**
	 * Returns the same value for any flags, seed or step count.
	 */
	public static double computeWeight(boolean active, boolean skip, long seed, int steps) {

			return 0.975877699543434;
	}

	/**
	 * Returns true whether active is true or false.
	 */
	public static boolean checkFlag(boolean active) {

		return true;
	}
}
