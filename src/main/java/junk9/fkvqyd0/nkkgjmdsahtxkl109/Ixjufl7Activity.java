/*
 * Sets a fixed layout on creation, then calls a static method whose constant result is dropped.
 */
package junk9.fkvqyd0.nkkgjmdsahtxkl109;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Ixjufl7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_fkvqyd0_nkkgjmdsahtxkl109_activity_ixjufl7);
		fetchCount(4237912620141803241L);
	}

	
	/**
	 * The body is empty, so calling this does nothing with its arguments.
	 */
	public static void resetBounds(int newChunkSize, double newAlpha1, double newAlpha2) {
		 
	}

	
	public static long fetchCount(long maxValue) {
		 
		return -8004380326812118283L;
	}

}
