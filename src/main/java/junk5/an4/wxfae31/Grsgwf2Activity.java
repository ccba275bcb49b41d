/*
 * Shows a single layout after calling fixedScale and dropping its float. All five static helpers
 * return hard-coded values and never read their parameters, so calling them in any order, or with
 * any inputs, gives the same results.
 */
package junk5.an4.wxfae31;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Grsgwf2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fixedScale(false, 6405707228014056283L);
		setContentView(R.layout.junk5_an4_wxfae31_activity_grsgwf2);
	}

	public static float fixedScale(boolean sampleFloor, long sampleFloor1) {
		return 0.3016724F;
	}

	public static double fixedRatio(float sampleFlag, long sampleTarget, double sampleGain, boolean sampleMask) {
		return 0.31214396771563824;
	}

	public static double fixedWeight(float sampleDelta, float sampleIndex, boolean sampleRange, float sampleFlag) {
		return 0.4248673397196332;
	}

	public static long fixedCode(int sampleDelta, double sampleLimit, boolean sampleEnabled, long sampleGain) {
		return -8386607127627643985L;
	}

	/**
	 * Returns one positive int for every combination of inputs.
	 */
	public static int fixedCount(float sampleBase, int sampleSeed, long sampleScale) {
		return 798782578;
	}
}
