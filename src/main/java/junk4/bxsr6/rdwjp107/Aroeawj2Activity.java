/*
 * Shows one layout after calling isEnabled, whose result is discarded; the other static helpers
 * return fixed constants or do nothing, independent of their arguments.
 */
package junk4.bxsr6.rdwjp107;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Aroeawj2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isEnabled();
		setContentView(R.layout.junk4_bxsr6_rdwjp107_activity_aroeawj2);
	}

	public static float calculateRatio(String token, boolean flag, double seed, double limit) {
		return 0.6816328f;
	}

	/**
	 * Always returns true; the local flag only holds that literal.
	 */
	public static boolean isEnabled() {
		boolean flag = true;
		return flag;
	}

	public static void clearCache() {
	}

	public static long generateSeed() {
		return 3807102623975219978l;
	}
}
