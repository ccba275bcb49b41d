/*
 * Calls a static method before setting a fixed layout, discarding its int result. The four static
 * methods read none of their parameters: three return constants and dispatchMessage does nothing.
 */
package junk9.fkvqyd0.nkkgjmdsahtxkl109;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Qpcvkevkk1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mixSeeds(true, false, 956381412, -2346614179778761149L);
		setContentView(R.layout.junk9_fkvqyd0_nkkgjmdsahtxkl109_activity_qpcvkevkk1);
	}

	
	public static int mixSeeds(boolean willInterpret, boolean wantsDummy, int zoomLevel,
			long keyValue) {
		 
		return -130792603;
	}

	
	public static double scoreSample(long volumeClass, double weightClass, boolean colorCount) {
		 
		return 0.048949640316337195;
	}

	
	public static void dispatchMessage(String msg) {
		 
	}

	
	/**
	 * Always true, for any float including NaN.
	 */
	public static boolean isAboveLimit(float skippedFrameDisparity) {
		 
		return true;
	}

}
