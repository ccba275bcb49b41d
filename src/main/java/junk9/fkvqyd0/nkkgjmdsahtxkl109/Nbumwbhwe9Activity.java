/*
 * Calls a static method before setting a fixed layout and drops its long result. Each of the five
 * static methods ignores its arguments; four return constants and logEvent has an empty body, so
 * nothing is logged.
 */
package junk9.fkvqyd0.nkkgjmdsahtxkl109;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Nbumwbhwe9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		nextToken(1962574154);
		setContentView(R.layout.junk9_fkvqyd0_nkkgjmdsahtxkl109_activity_nbumwbhwe9);
	}

	
	public static int hashPayload(long payload, double amount, long shipMode, double currency) {
		 
		return 2074888407;
	}

	
	public static long nextToken(int retry) {
		 
		return -7270906278553163265L;
	}

	
	/**
	 * Returns the same double whatever coordinates are passed.
	 */
	public static double measureDistance(float latt0, float lon0, double latt1, String lon1) {
		 
		return 0.4013321396205849;
	}

	
	public static int sumValues(float value0, double value1, float value2) {
		 
		return -1318859761;
	}

	
	public static void logEvent(boolean willEmitLog, boolean willEmitMetric, int sleepDelay) {
		 
	}

}
