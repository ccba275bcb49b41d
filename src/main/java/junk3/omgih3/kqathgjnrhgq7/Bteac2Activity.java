/*
 * Shows one fixed layout when the activity is created, after a call to computeWeight. Each static
 * helper here returns a literal whatever its arguments are, and none keeps state, so the order of
 * calls has no effect.
 */
package junk3.omgih3.kqathgjnrhgq7;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Bteac2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// computeWeight has no side effects, so running it before setContentView does not change
		// what appears.
		computeWeight((-492044075), 6358652999720657680L, (-1846883688));
		setContentView(R.layout.junk3_omgih3_kqathgjnrhgq7_activity_bteac2);
	}

	/**
	 * Returns the same int for any stamp.
	 */
	public static int computeCode(long stamp) {
		return -1645345224;
	}

	public static float computeScale(float factor, String text, float otherFactor, String otherText) {
		return 0.39170545F;
	}

	public static float computeRatio(int code, int otherCode) {
		return 0.8129746F;
	}

	/**
	 * Returns one fixed double for every code, stamp and otherCode.
	 */
	public static double computeWeight(int code, long stamp, int otherCode) {
		return 0.3602397918843109;
	}

}
