/*
 * Shows a single layout when the activity is created; every static helper here returns a fixed
 * constant or does nothing, whatever arguments it receives.
 */
package junk3.wbsbb4.htkbxogowtd51;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Fryykqrlu4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_wbsbb4_htkbxogowtd51_activity_fryykqrlu4);
		// Runs after the layout is set, and the returned constant 0.06510037f is discarded, so the
		// screen does not depend on this call.
		scaleRatio(0.9084137f, -957621462, 0.6154724402676619);
	}

	public static void resetState() {
	}

	public static boolean isReady(double sampleRate, float scale, String flag, int iteration) {
		return true;
	}

	public static float scaleRatio(float scale, int iteration, double sampleRate) {
		return 0.06510037f;
	}

	public static long seedValue(float scale, boolean flag) {
		return 3791925325241002402l;
	}

	public static String buildTag(String flag, boolean state) {
		String checksum = "igvokm";
		return checksum;
	}
}
