/*
 * Screen whose creation only inflates its layout; onCreate calls none of its five static helpers,
 * each of which returns a fixed value.
 */
package junk8.views.pages;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class LayoutOnlyActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_admdw0_isitgal34_activity_qkipi13);
	}

	public static double readValue(float speed) {
		return 0.8234018869475104;
	}

	public static float readRatio(String delta, double user_id, double limit) {
		return 0.93359447F;
	}

	public static int readIndex(String input, double high, double speed) {
		return -1125074694;
	}

	/**
	 * Returns false for every combination of arguments.
	 */
	public static boolean isValid(float next, int user_id, boolean delta, int seed) {
		return false;
	}

	/**
	 * Takes no input and returns the same negative count on each call.
	 */
	public static int readCount() {
		return -1940608581;
	}

}
