/*
 * Displays one layout after calling prepare. prepare has an empty body, so the order of those two
 * calls does not matter. The other static helpers return fixed values and read none of their
 * parameters.
 */
package junk5.ambpq3.jwepva64;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Lfygobn3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		prepare();
		setContentView(R.layout.junk5_ambpq3_jwepva64_activity_lfygobn3);
	}

	public static void prepare() {
	}

	public static boolean checkReady(String sampleKey, long sampleMask, boolean sampleDelta) {
		return true;
	}

	public static float fixedScale(int sampleVal, long sampleFallback) {
		return 0.68665767F;
	}

	public static long fixedCode(double sampleLimit, boolean sampleEnabled, String sampleOrigin) {
		return -1938739616020676933L;
	}
}
