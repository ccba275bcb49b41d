/*
 * Calls checkLimit before inflating its layout; checkLimit returns false, isPositive returns true
 * even for negative or NaN floats, and the others return constants.
 */
package junk8.bfoig6.pywfdrchh20;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Sswcd5Activity extends Activity{
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkLimit(0.59528685F, false);
		setContentView(R.layout.junk8_bfoig6_pywfdrchh20_activity_sswcd5);
	}

	public static float readRatio(long long0) {
		return 0.008505046F;
	}

	/**
	 * The result does not depend on float0.
	 */
	public static int roundToIndex(float float0) {
		return -1627266324;
	}

	public static boolean isPositive(float float0) {
		return true;
	}

	public static boolean checkLimit(float float0, boolean boolean1) {
		return false;
	}
}
