/*
 * Calls one static method, dropping its result, then sets a fixed layout.
 */
package junk9.fkvqyd0.nkkgjmdsahtxkl109;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Ciuow5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		adjustVolume(-695587471927161638L, false, 0.35244918F, true);
		setContentView(R.layout.junk9_fkvqyd0_nkkgjmdsahtxkl109_activity_ciuow5);
	}

	
	/**
	 * Ignores all four arguments and returns the same float on every call.
	 */
	public static float adjustVolume(long maxVolume, boolean isForced, float shouldChangeMax,
			boolean useLog) {
		 
		return 0.9500187F;
	}

}
