/*
 * Calls checkReady with literal values before inflating the layout and drops its answer, which is
 * false for every input. The remaining static helpers return constants too, so nothing here
 * depends on the arguments or on call order.
 */
package junk5.an4.wxfae31;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Uahdknmf11Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkReady(false, 652807454, false);
		setContentView(R.layout.junk5_an4_wxfae31_activity_uahdknmf11);
	}

	public static double fixedRatio() {
		return 0.07500011311603216;
	}

	public static int fixedCount(String sampleSeed, int sampleLimit, double sampleTarget, String sampleMask) {
		return -125572290;
	}

	public static boolean checkReady(boolean sampleBlend, int sampleHash, boolean sampleWeight) {
		return false;
	}

	public static float fixedScale(long sampleShift, String sampleMix, long sampleTarget) {
		return 0.99090433F;
	}

	public static long fixedCode(int sampleWeight) {
		return 5591449516348579798L;
	}
}
