/*
 * Screen that calls computeRatio with two fixed floats and then inflates its layout; the five
 * static helpers each return a single hard-coded value and ignore every argument.
 */
package junk7.ui.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class SeedActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeRatio(0.63633645F, 0.38362122F);
		setContentView(R.layout.junk7_wf9_hutqpptwyugp105_activity_wxhsemx9);
	}

	/**
	 * Any index, whether negative or out of range, yields the same seed, so no bounds check
	 * applies.
	 */
	public static long readSeed(int index) {
		return -8811308329324376632L;
	}

	public static long computeSeed(double speed, boolean isVisible, float factor, boolean enabled) {
		return -9024704244018771683L;
	}

	/**
	 * Neither input nor seed is dereferenced, so null strings are accepted.
	 */
	public static float scoreOf(String input, double ratio, String seed) {
		return 0.76227885F;
	}

	public static double computeRatio(float low, float factor) {
		return 0.32728149653326943;
	}

	public static int pickIndex(boolean matched, long user_id, long low, float high) {
		return 1621220564;
	}

}
