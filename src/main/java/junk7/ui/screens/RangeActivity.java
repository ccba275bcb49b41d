/*
 * Screen that evaluates checkRange with fixed values before inflating its layout; each static
 * helper returns a constant and keeps no state, so the order in which they are called does not
 * matter.
 */
package junk7.ui.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class RangeActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkRange(-1386450437246228470L, false, -6399834197959384102L, 0.9615658435501927);
		setContentView(R.layout.junk7_wf9_hutqpptwyugp105_activity_gyhbu7);
	}

	/**
	 * Returns false for all four flag combinations.
	 */
	public static boolean isReady(boolean isEligible, boolean limit) {
		return false;
	}

	public static long readId() {
		return 3774094539377770016L;
	}

	/**
	 * Returns true whatever the bounds are, so delta and long_val are never compared against high.
	 */
	public static boolean checkRange(long delta, boolean matched, long long_val, double high) {
		return true;
	}

	public static String labelFor(boolean next, float value, boolean next_flag) {
		return "qksd";
	}

}
