/*
 * Runs checkThreshold and then inflates its layout; each static method returns a fixed value
 * regardless of input, and none of them reads or writes shared state.
 */
package junk8.at5.ombpo86;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Eadckcqu6Activity extends Activity{
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkThreshold(0.2924862853124578, 0.72680116F, 1595106710);
		setContentView(R.layout.junk8_at5_ombpo86_activity_eadckcqu6);
	}
	
	
	/**
	 * Returns true for every input, including NaN or negative values.
	 */
	public static boolean checkThreshold(double double0, float float1, int int2) {
		return true;
	}

	public static String formatKey(String string0, long long1) {
		return "jve";
	}

	public static float measureRatio(double double0, boolean boolean1, String string2) {
		return 0.6053136F;
	}

	public static boolean isReady() {
		return false;
	}

	public static float readScale() {
		return 0.041622043F;
	}
}
