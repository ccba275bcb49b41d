/*
 * Calls buildRangeText before showing its layout; that helper returns the same string for any pair
 * of ints, and the other helpers likewise return constants.
 */
package junk8.at5.ombpo86;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Tqljoq1Activity extends Activity{
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildRangeText(-610132618, 1796407426);
		setContentView(R.layout.junk8_at5_ombpo86_activity_tqljoq1);
    }

	public static double scoreValue(int int0, boolean boolean1) {
		return 0.09533966819031992;
	}
	/**
	 * The result is a fixed negative int, independent of all four inputs.
	 */
	public static int countItems(String string0, float float1, long long2, int int3) {
		return -1349307166;
	}
	public static String buildRangeText(int int0, int int1) {
		return "cklbd";
	}
}
