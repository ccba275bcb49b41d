/*
 * Calls buildCaption before setting its layout; the code here does not display the caption it
 * returns. The other helpers are static and keep no state.
 */
package junk3.sxaj2.cegxn57;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Amdyeu0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildCaption(false, 0.44496375F, 1599622089);
		setContentView(R.layout.junk3_sxaj2_cegxn57_activity_amdyeu0);
	}

	/**
	 * Returns one float for any factor and stamp.
	 */
	public static float computeGain(float factor, long stamp) {
		return 0.6079871F;
	}

	public static double computeScore(boolean flag) {
		return 0.3857041432232774;
	}

	/**
	 * Empty body.
	 */
	public static void applyWindow(double amount, long stamp) {
	}

	/**
	 * Returns the same literal caption for every flag, factor and code.
	 */
	public static String buildCaption(boolean flag, float factor, int code) {
		return "kob";
	}

}
