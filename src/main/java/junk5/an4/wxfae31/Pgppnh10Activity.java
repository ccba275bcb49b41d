/*
 * Calls fixedScale with a flag and a float, discards the result, and inflates the layout. Each of
 * the five static helpers returns a fixed value: checkReady is always false, and the others return
 * one constant each regardless of input.
 */
package junk5.an4.wxfae31;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Pgppnh10Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fixedScale(false, 0.56916434F);
		setContentView(R.layout.junk5_an4_wxfae31_activity_pgppnh10);
	}

	public static long fixedCode(boolean sampleAlpha, int sampleChance) {
		return 5463634286477129804L;
	}

	public static boolean checkReady(boolean sampleAmount, long sampleCeil, boolean sampleStep) {
		return false;
	}

	public static String fixedLabel() {
		return "psgm";
	}

	public static long fixedId(double sampleFallback, long sampleFloor, String sampleKey, double sampleLevel) {
		return 6596721679919704836L;
	}

	public static float fixedScale(boolean sampleFloor, float sampleBase) {
		return 0.3217526F;
	}
}
