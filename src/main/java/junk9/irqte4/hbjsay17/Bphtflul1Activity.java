/*
 * Calls an empty static method before setting a fixed layout; of the three static methods two have
 * empty bodies and one returns a constant, so none changes state.
 */
package junk9.irqte4.hbjsay17;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Bphtflul1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resetState(false);
		setContentView(R.layout.junk9_irqte4_hbjsay17_activity_bphtflul1);
	}

	
	public static void resetState(boolean wantsEuclideanDistance) {
		 
	}

	
	public static void warmUp() {
		 
	}
	
	
	public static double calcPenalty(String componentErrorRadius, String marginTimeSeries, double distanceMm) {
		 
		return 0.8408357033548339;
	}

}
