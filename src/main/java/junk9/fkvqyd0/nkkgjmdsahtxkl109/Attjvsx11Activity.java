/*
 * Calls a static method before inflating a fixed layout; each of the four static methods ignores
 * its inputs and returns a fixed value, so the call order has no effect.
 */
package junk9.fkvqyd0.nkkgjmdsahtxkl109;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Attjvsx11Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The return value is unused.
		currentTimestamp();
		setContentView(R.layout.junk9_fkvqyd0_nkkgjmdsahtxkl109_activity_attjvsx11);
	}

	
	public static double parseLevel(String token) {
		 
		return 0.16308283475533325;
	}

	
	public static float readScale() {
		 
		return 0.022628248F;
	}

	
	public static long currentTimestamp() {
		 
		return 3952148746878663070L;
	}

	
	public static double estimateWeight(float gain, boolean flag) {
		 
		return 0.29348336432653954;
	}

}
