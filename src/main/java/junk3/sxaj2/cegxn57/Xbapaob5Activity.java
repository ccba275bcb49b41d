/*
 * Calls computeFraction with fixed arguments and then sets its layout; the helpers are static and
 * keep no state.
 */
package junk3.sxaj2.cegxn57;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Xbapaob5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeFraction(1539906898, 0.306206F, "lgff", (-1495584636));
		setContentView(R.layout.junk3_sxaj2_cegxn57_activity_xbapaob5);
	}

	/**
	 * Returns a fixed float for any of the four inputs.
	 */
	public static float computeFraction(int code, float factor, String text, int otherCode) {
		return 0.43707573F;
	}

	/**
	 * Empty.
	 */
	public static void applyReset() {
	}

	/**
	 * Returns the same float for every flag, text, stamp and factor.
	 */
	public static float computeOpacity(boolean flag, String text, long stamp, float factor) {
		return 0.26080787F;
	}

}
