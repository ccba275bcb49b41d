/*
 * Sets one fixed layout on creation and then calls a static method whose result is dropped; every
 * static method here ignores its arguments and returns a constant.
 */
package junk9.fkvqyd0.nkkgjmdsahtxkl109;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Apxgg4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_fkvqyd0_nkkgjmdsahtxkl109_activity_apxgg4);
		// The result is discarded, so this call changes nothing visible.
		computeRatio(0.10377430142574451, "bifhat", 0.8827103714132598, "irvykbkcq");
	}

	
	public static float computeRatio(double packetPeriodMs, String endPoint,
			double rttObservedMs, String downlinkContainer) {
		 
		return 0.8331195F;
	}

	
	/**
	 * Returns the same long for any input.
	 */
	public static long lookupCode(String fullQueryForPath, boolean willRetryOnceMore) {
		 
		return -4248961297799147090L;
	}

	
	public static long measureDelay(boolean isFromCached, boolean lastRunCampaignExpired,
			double rttObservedMs) {
		 
		return 5724313882203400255L;
	}

}
