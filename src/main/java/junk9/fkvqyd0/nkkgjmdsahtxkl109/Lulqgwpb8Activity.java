/*
 * Calls a static check before inflating a fixed layout and drops its answer. Each static method
 * ignores its parameters: isEnabled and isReady always return true, and shouldRetry always returns
 * false.
 */
package junk9.fkvqyd0.nkkgjmdsahtxkl109;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Lulqgwpb8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isEnabled(false);
		setContentView(R.layout.junk9_fkvqyd0_nkkgjmdsahtxkl109_activity_lulqgwpb8);
	}

	
	public static boolean isEnabled(boolean visibilityPasses) {
		return true;
	}

	
	public static boolean isReady(float screenWidth, boolean landscapeModeSettingEnabled) {
		 
		return true;
	}

	
	/**
	 * Returns the same float for any index.
	 */
	public static float scaleFactor(int i) {
		 
		return 0.6229587F;
	}
	
	
	public static boolean shouldRetry(double ran, float ranMore) {
		 
		return false;
	}
	
}
