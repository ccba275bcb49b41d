/*
 * Inflates its layout, then calls fixedCount and ignores the result. fixedCount returns the same
 * int for every argument, and ignoreValues has an empty body.
 */
package junk5.ambpq3.jwepva64;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Rvbtsk2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_ambpq3_jwepva64_activity_rvbtsk2);
		fixedCount(true, true, "tiumwye");
	}

	public static void ignoreValues(boolean sampleFloor, boolean sampleBool, double sampleIndex) {
	}

	public static int fixedCount(boolean sampleFloor, boolean sampleBool, String sampleHash) {
		return 190779387;
	}
}
