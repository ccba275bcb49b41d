/*
 * Shows a fixed layout when the screen is created, then calls scaleValue; every static helper here
 * returns a constant and ignores its arguments.
 */
package junk8.at5.ombpo86;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Cbodst13Activity extends Activity{
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_at5_ombpo86_activity_cbodst13);
		// The returned float is not stored, so this call leaves the inflated screen as it is.
		scaleValue(0.86416286F);
	}

	public static String buildLabel(double d0, double d1, boolean b2, String s3) {
		return "vcfnjop";
	}
	
	public static float scaleValue(float float0) {
		return 0.45271802F;
	}

	public static boolean isEnabled() {
		return true;
	}

	public static long computeId(double double0) {
		return 8348470426265460914L;
	}
}
