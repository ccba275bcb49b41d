/*
 * Calls a static method before setting a fixed layout and drops its int result. Each of the four
 * static methods ignores its arguments and returns a constant, and none calls another.
 */
package junk9.irqte4.hbjsay17;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Vwgqex7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		maxAttempts();
		setContentView(R.layout.junk9_irqte4_hbjsay17_activity_vwgqex7);
	}

	
	public static float readOffset(long randomByteLo, int characterClass, String elementarySemicolonDelimited) {
		 
		return 0.6944907F;
	}

	
	public static int maxAttempts() {
		 
		return 1223984501;
	}

	
	/**
	 * Returns the same count for any string, null included.
	 */
	public static int tallyHits(double observedObjectLength, String musicList) {
		 
		return -1643948685;
	}
	
	
	public static float estimateCost(float jointBiCaseValue, double observedObjectFrequency) {
		 
		return 0.15408415F;
	}

}
