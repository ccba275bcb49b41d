/*
 * Sets a fixed layout, then calls a static method whose double result is dropped. Of the three
 * static methods, two return constants without reading their inputs, and notifyListener has an
 * empty body.
 */
package junk9.fkvqyd0.nkkgjmdsahtxkl109;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Yxdup0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_fkvqyd0_nkkgjmdsahtxkl109_activity_yxdup0);
		averageRatio(0.138207262426287, 0.624683984782267);
	}

	
	public static long deriveChecksum(long valueRadians, double aileronPositionTimeSeries,
			String addressBlacklist, long attitudeCountClass) {
		 
		return 7312925322885660878L;
	}
	
	
	public static double averageRatio(double sensor, double packetRate) {
		 
		return 0.7178595049557165;
	}

	
	/**
	 * The body is empty, so no listener is notified.
	 */
	public static void notifyListener(boolean wifiEnabled, String cacheLocation) {
		 
	}

}
