/*
 * Builds a screen that shows one fixed layout. Before that, onCreate calls a static helper whose
 * float result is a single constant, whatever arguments it gets.
 */
package junk6.tdf8.ibtiyh58;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Fcaoqkrhv2Activity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);	

		float getComputeRatio = computeRatio("lhkfkqe", 2031673701);
		setContentView(R.layout.junk6_tdf8_ibtiyh58_activity_fcaoqkrhv2);

	}
	
	/**
	 * Reads neither argument, so any label (null included) and any int give the same float.
	 */
	public static float computeRatio(String labelExtractKey, int patternExtractKey) {
		return 0.5647353f;
	}



}
