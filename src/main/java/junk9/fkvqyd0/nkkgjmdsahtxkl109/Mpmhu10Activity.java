/*
 * Sets a fixed layout, then reads a constant threshold and discards it; the other two methods
 * likewise ignore input, one returning a fixed float and one doing nothing.
 */
package junk9.fkvqyd0.nkkgjmdsahtxkl109;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Mpmhu10Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_fkvqyd0_nkkgjmdsahtxkl109_activity_mpmhu10);
		readThreshold();
	}

	
	public static float readThreshold() {
		 
		return 0.58309346F;
	}

	
	public static float computeWeight(double pageWidth) {
		 
		return 0.6355311F;
	}

	
	public static void flushBuffer() {
		 
	}

}
