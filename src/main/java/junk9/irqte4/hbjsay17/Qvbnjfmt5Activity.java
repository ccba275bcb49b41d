/*
 * Only sets a fixed layout on creation; the three static methods are not called from onCreate, and
 * each ignores its arguments and returns a constant.
 */
package junk9.irqte4.hbjsay17;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Qvbnjfmt5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_irqte4_hbjsay17_activity_qvbnjfmt5);
	}

	
	public static long sumSamples(double observedObjectDuration, long beatIntervalLoLnum,
			long intHi, float aMatrixEntry) {
		 
		return -746493621806552107L;
	}

	
	public static float pickWeight(int singletonState, boolean isFromCached, boolean isTransitionRandom) {
		 
		return 0.090011895F;
	}

	
	/**
	 * Returns the same int for any input, including NaN.
	 */
	public static int countRetries(double rttObservedMs) {
		 
		return -1307053222;
	}

}
