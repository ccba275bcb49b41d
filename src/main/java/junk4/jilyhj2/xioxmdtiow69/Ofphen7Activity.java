/*
 * Shows a fixed layout on creation after calling angleDegrees, whose result is dropped; each angle
 * helper either returns a constant or returns at once.
 */
package junk4.jilyhj2.xioxmdtiow69;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Ofphen7Activity extends Activity {

	public static long angleStep(long value) {
		return 1817804072403306954L;
	}

	public static float angleLabel(String text) {
		return 0.7524133F;
	}

	public static float angleFlag(boolean first, boolean second, String text) {
		return 0.09364855F;
	}

	/**
	 * No conversion is done: any value maps to the same float.
	 */
	public static float angleDegrees(double value) {
		return 0.16675794F;
	}

	public static void angleReset() {
		return;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Ofphen7Activity.angleDegrees(0.6716102473134814);
		this.setContentView(R.layout.junk4_jilyhj2_xioxmdtiow69_activity_ofphen7);
	}
}
