/*
 * Screen that reads a value from fixed flags and an int before inflating its layout; buildLabel,
 * isValid and readValue return constants.
 */
package junk8.views.pages;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class ValueActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readValue(true, true, -625612271);
		setContentView(R.layout.junk8_admdw0_isitgal34_activity_yiseiw9);
	}

	public static String buildLabel(long id, long level, float speed, double value) {
		return "wybmrafr";
	}

	/**
	 * Returns false for any user_id, including NaN.
	 */
	public static boolean isValid(float user_id) {
		return false;
	}

	/**
	 * Ignores mid and both flags, so each call yields the same double.
	 */
	public static double readValue(boolean is_active, boolean matched, int mid) {
		return 0.29520150748601537;
	}

}
