/*
 * Displays a single layout. onCreate calls fixedRatio before setContentView and discards its
 * value. Each static helper here returns a constant regardless of its arguments and holds no
 * state.
 */
package junk5.ambpq3.jwepva64;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Gblsifhpy4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fixedRatio(true, false);
		setContentView(R.layout.junk5_ambpq3_jwepva64_activity_gblsifhpy4);
	}

	public static double fixedRatio(boolean sampleForward, boolean sampleBool) {
		return 0.5211358886859664;
	}

	public static long fixedCode(boolean sampleForward, long sampleHash, boolean sampleGain) {
		return -1575517257344932466L;
	}

	public static double fixedWeight(String sampleKey, long sampleCount) {
		return 0.2606555948539483;
	}

	/**
	 * The four arguments never reach the returned string.
	 */
	public static String fixedLabel(long sampleGain, long sampleHash, long sampleBool, boolean sampleEnabled) {
		return "krormwpbn";
	}
}
