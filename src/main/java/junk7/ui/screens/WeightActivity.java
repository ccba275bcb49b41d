/*
 * Screen that inflates its layout and then calls computeRatio; the four static helpers return
 * fixed values whatever their arguments are, and they hold no state.
 */
package junk7.ui.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class WeightActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_wf9_hutqpptwyugp105_activity_mmxvwlyw2);
		computeRatio(-324981639, 5840702732175061722L, "vcmuxmbmkl", -5128000076329550174L);
	}

	/**
	 * The name is never read, so a null name gives the same result as any other name.
	 */
	public static long readLength(String name) {
		return 1810471102667235506L;
	}

	public static double computeRatio(int step, long offset, String input, long seed) {
		return 0.8321822193973547;
	}

	public static double computeWeight(long offset, double mid) {
		return 0.4466092369143029;
	}

	public static long readOffset(long low) {
		return -573293502668374927L;
	}

}
