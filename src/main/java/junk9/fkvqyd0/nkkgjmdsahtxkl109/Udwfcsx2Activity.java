/*
 * Sets a fixed layout, then calls a static method whose string result is dropped; both static
 * methods return fixed strings and never read their arguments.
 */
package junk9.fkvqyd0.nkkgjmdsahtxkl109;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Udwfcsx2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_fkvqyd0_nkkgjmdsahtxkl109_activity_udwfcsx2);
		selectTheme(1862316648, true);
	}

	
	/**
	 * The result is the same for any input.
	 */
	public static String buildKey(boolean isPrivateMode, long udpDelay, double rttObservedMs,
			long tunTransportState) {
		 
		return "eouf";
	}
	
	
	public static String selectTheme(int callNo, boolean willRetryOnceMore) {
		 
		return "spoly";
	}

}
