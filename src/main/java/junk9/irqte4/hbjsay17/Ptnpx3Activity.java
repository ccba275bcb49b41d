/*
 * Calls a static method with fixed arguments, then sets a fixed layout; that method has an empty
 * body, so the call has no effect.
 */
package junk9.irqte4.hbjsay17;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Ptnpx3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		logAction("qaxfqr", 0.9951546267320865, 1994783574, "miqismujbd");
		setContentView(R.layout.junk9_irqte4_hbjsay17_activity_ptnpx3);
	}

	
	public static void logAction(String requestHttpResponseBody, double rttObservedMs,
			int stringLength, String aymlGraph) {
		 
	}

}
