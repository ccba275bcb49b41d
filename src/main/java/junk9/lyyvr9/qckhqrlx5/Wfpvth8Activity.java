/*
 * Calls resetState, whose body is empty, then sets a fixed layout. The other helpers either do
 * nothing or return a constant.
 */
package junk9.lyyvr9.qckhqrlx5;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Wfpvth8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		resetState();
		setContentView(R.layout.junk9_lyyvr9_qckhqrlx5_activity_wfpvth8);
	}

	/**
	 * Returns one slot for any weight or offset.
	 */
	public static int selectSlot(float weight, int offset) {

		return 914702729;
	}

	public static void resetState() {

	}

	public static void flushBuffer() {

	}

	/**
	 * Neither value nor scale changes the total.
	 */
	public static double weighTotal(long value, double scale) {

		return 0.31176233004352394;
	}

	/**
	 * Records nothing; all four arguments are dropped.
	 */
	public static void trackEvent(long seed, double scale, int weight, double offset) {

	}
}
