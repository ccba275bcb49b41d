/*
 * Calls one static method and drops its result before setting a fixed layout.
 */
package junk9.irqte4.hbjsay17;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Urkfsw8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scaleRatio(true, true);
		setContentView(R.layout.junk9_irqte4_hbjsay17_activity_urkfsw8);
	}

	
	/**
	 * Both flags are ignored and the result is constant.
	 */
	public static float scaleRatio(boolean isFromCached, boolean transitionMatrixValueTimeSeries) {
		 
		return 0.9098486F;
	}

}
