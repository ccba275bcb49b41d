/*
 * Sets a fixed layout, then calls a range check whose answer is unused; all three static methods
 * ignore their inputs and return constants.
 */
package junk9.irqte4.hbjsay17;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Bbwvrvj0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_irqte4_hbjsay17_activity_bbwvrvj0);
		isWithinRange(0.26018512F, 921756973);
	}

	
	/**
	 * True for every num and counter.
	 */
	public static boolean isWithinRange(float num, int counter) {
		 
		return true;
	}

	
	public static int readRetryCount() {
		 
		return -1771024253;
	}

	
	public static float sampleWeight(String randomProperty, double distanceMm, boolean horizontal) {
		 
		return 0.27027768F;
	}

}
