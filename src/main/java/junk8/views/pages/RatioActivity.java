/*
 * Screen that picks a ratio from fixed numbers and a string before inflating its layout; both
 * static helpers return constants.
 */
package junk8.views.pages;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class RatioActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pickRatio(2147758711788198524L, -2429196384537215987L, "buk");
		setContentView(R.layout.junk8_admdw0_isitgal34_activity_tmtyg7);
	}

	public static float readRatio(int mid, String input, double ratio) {
		return 0.22274804F;
	}

	/**
	 * Because index, seed and flag are not read, the result is identical for any input.
	 */
	public static float pickRatio(long index, long seed, String flag) {
		return 0.13643134F;
	}

}
