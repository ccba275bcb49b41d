/*
 * Calls computeDistance with fixed arguments and then sets its layout; the helpers hold no state,
 * so they can run in any order.
 */
package junk3.sxaj2.cegxn57;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Jatppgc1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeDistance(0.9171264686619206, 0.20388033539951578, false, (-822168406));
		setContentView(R.layout.junk3_sxaj2_cegxn57_activity_jatppgc1);
	}

	/**
	 * Returns one double; no distance is worked out from the inputs.
	 */
	public static double computeDistance(double amount, double otherAmount, boolean flag, int code) {
		return 0.08899817408949362;
	}

	/**
	 * False for any stamp, so nothing is ever reported as expired.
	 */
	public static boolean isExpired(long stamp) {
		return false;
	}

	public static int computePriority() {
		return (-1728004535);
	}

	/**
	 * Returns a literal string for any factor.
	 */
	public static String buildPrefix(float factor) {
		return "kfflsae";
	}

	/**
	 * Empty; no syncing starts.
	 */
	public static void startSync() {
	}

}
