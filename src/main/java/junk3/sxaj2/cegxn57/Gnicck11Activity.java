/*
 * Sets its layout and then calls isActive. Every helper returns a literal, no fields are shared,
 * and the helpers can be called in any order.
 */
package junk3.sxaj2.cegxn57;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Gnicck11Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_sxaj2_cegxn57_activity_gnicck11);
		isActive(0.5172837405054226, 1804470659);
	}

	/**
	 * Returns a fixed long that does not come from the flag or the amounts.
	 */
	public static long computeWindow(boolean flag, double amount, float factor, double otherAmount) {
		return 1518350094843489492L;
	}

	/**
	 * Always false.
	 */
	public static boolean isVisible() {
		return false;
	}

	/**
	 * False for every amount and code.
	 */
	public static boolean isActive(double amount, int code) {
		return false;
	}

	/**
	 * Returns a fixed float; text may be null.
	 */
	public static float computeMargin(boolean flag, double amount, String text, long stamp) {
		return 0.6656939F;
	}

	/**
	 * Returns the same negative int for all inputs.
	 */
	public static int computeSlot(boolean flag, float factor, double amount, String text) {
		return (-1188899623);
	}

}
