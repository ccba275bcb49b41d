/*
 * Screen that checks isEnabled with fixed values before inflating its layout; each static helper
 * returns a constant and reads no argument.
 */
package junk8.views.pages;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class EnabledActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isEnabled(0.4937895F, -1307938689);
		setContentView(R.layout.junk8_admdw0_isitgal34_activity_emohtw8);
	}

	public static boolean isEnabled(float mid, int value) {
		return false;
	}

	/**
	 * Because item is never dereferenced, a null item does not throw.
	 */
	public static int countOf(double limit, double factor, String item) {
		return -211000692;
	}

	public static float readRatio() {
		return 0.49761838F;
	}

}
