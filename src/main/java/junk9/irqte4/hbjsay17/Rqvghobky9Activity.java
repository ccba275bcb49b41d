/*
 * Calls a static method before setting a fixed layout and drops its string result. The other
 * static method has an empty body, and neither reads its arguments.
 */
package junk9.irqte4.hbjsay17;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Rqvghobky9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildHeader(1897670264, 0.20995485070146602, true, -823171745);
		setContentView(R.layout.junk9_irqte4_hbjsay17_activity_rqvghobky9);
	}

	
	/**
	 * The body is empty.
	 */
	public static void recordMetric(double observedObjectFrequency, long measureNoLnum) {
		 
	}

	
	public static String buildHeader(int hrStreamLengthMs, double observedObjectFrequency,
			boolean isFromCached, int callNo) {
		 
		return "dyav";
	}

}
