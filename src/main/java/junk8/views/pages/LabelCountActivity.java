/*
 * Screen that computes a ratio from fixed inputs before inflating its layout; computeRatio,
 * isEnabled and countLabels return constants that do not depend on their arguments.
 */
package junk8.views.pages;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class LabelCountActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeRatio("rpny", 0.15552809982044324, 0.485990622854103, true);
		setContentView(R.layout.junk8_admdw0_isitgal34_activity_jnggtw5);
	}

	public static float computeRatio(String next, double alpha, double low, boolean isActive) {
		return 0.34208465F;
	}

	/**
	 * Returns false even when isEnabled is true.
	 */
	public static boolean isEnabled(boolean isEnabled) {
		return false;
	}

	/**
	 * None of the three string arguments is read, so nulls are accepted.
	 */
	public static int countLabels(float new_status, String flag, String name, String item) {
		return 182670890;
	}

}
