/*
 * Screen that calls pickRatio with fixed values before inflating its layout; adjust and reset have
 * empty bodies and the other helpers return constants, so no state is shared between them.
 */
package junk8.views.pages;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class MatchActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pickRatio(8076252205559458109L, 0.8484663492479575, -731187712, -1777626116);
		setContentView(R.layout.junk8_admdw0_isitgal34_activity_jdijam2);
	}

	public static void adjust(int result, int result2) {
	}

	public static double readValue(int value) {
		return 0.16023523030679565;
	}

	public static void reset() {
	}

	/**
	 * Returns false for every value and value2, including a null value2.
	 */
	public static boolean isMatch(long value, String value2) {
		return false;
	}

	public static float pickRatio(long mid, double factor, int value, int user_id) {
		return 0.27160197F;
	}

}
