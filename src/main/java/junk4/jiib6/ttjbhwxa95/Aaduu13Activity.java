/*
 * Shows a fixed layout when the activity is created; its static helpers each return a constant and
 * ignore their arguments, so nothing depends on input, shared state or call order.
 */
package junk4.jiib6.ttjbhwxa95;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Aaduu13Activity extends Activity {

	public static String buildLabel(boolean flag, boolean secondFlag) {
		return "onbydrple";
	}

	public static double computeOffset(double value) {
		return 0.47400472968028196;
	}

	public static float measureWidth(String text, int count, boolean flag) {
		return 0.89032596F;
	}

	public static long hashSeed(double value) {
		return 3994927000761352179L;
	}

	public static long mixBits(int first, int second) {
		return 0-4208311035063421530L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The offset is discarded, and the call touches no state, so running it before
		// setContentView has no effect on the screen.
		Aaduu13Activity.computeOffset(0.925878588988313);
		this.setContentView(R.layout.junk4_jiib6_ttjbhwxa95_activity_aaduu13);
	}
}
