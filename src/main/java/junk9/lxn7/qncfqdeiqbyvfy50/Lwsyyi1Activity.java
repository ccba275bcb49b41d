/*
 * Calls estimateRate with fixed arguments before setting the layout and drops the returned rate.
 */
package junk9.lxn7.qncfqdeiqbyvfy50;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Lwsyyi1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		estimateRate(
	"tpfensypi",
	0.8849722744227594,
	false);
		setContentView(R.layout.junk9_lxn7_qncfqdeiqbyvfy50_activity_lwsyyi1);

	}

	/**
	 * The rate does not depend on label, bias or verbose.
	 */
	public static double estimateRate(String label, double bias, boolean verbose) {

			return 0.7344721639435815;
	}

	/**
	 * Returns true for every value, null included.
	 */
	public static boolean isValidKey(String value) {

		return true;
	}
}
