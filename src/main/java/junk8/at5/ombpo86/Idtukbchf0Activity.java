/*
 * Inflates its layout first and then calls verifyCode; like the other static helpers here,
 * verifyCode returns a constant, so it cannot change the shown screen.
 */
package junk8.at5.ombpo86;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Idtukbchf0Activity extends Activity{
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_at5_ombpo86_activity_idtukbchf0);
		verifyCode(-8252246668847913568L, "osuwq", 0.37546720041919013);
	}
	
	/**
	 * Returns false for any input, so a caller branching on it takes the false path every time.
	 */
	public static boolean verifyCode(long long0, String string1, double double2) {
		return false;
	}

	public static boolean matchRange(float float0, String string1, float float2) {
		return true;
	}

	public static boolean isAllowed(double double0, float float1, long long2) {
		return true;
	}

	public static float calcWeight(long long0, float float1, double double2, String string3) {
		return 0.22816747F;
	}

	public static String buildName(long long0) {
		return "gxntimyj";
	}
}
