/*
 * Calls computeRank and then sets its layout; the class has no fields, so the helpers share no
 * state.
 */
package junk3.sxaj2.cegxn57;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Kyolnnuau9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeRank(true);
		setContentView(R.layout.junk3_sxaj2_cegxn57_activity_kyolnnuau9);
	}

	/**
	 * Returns a fixed long that does not come from the stamp or the flag.
	 */
	public static long computeNonce(long stamp, boolean flag) {
		return (-2204083316631759883L);
	}

	/**
	 * Returns the same int for either flag.
	 */
	public static int computeRank(boolean flag) {
		return (-1048338101);
	}

	/**
	 * False for all inputs.
	 */
	public static boolean isMatch(double amount, float factor, int code, float otherFactor) {
		return false;
	}

	/**
	 * Empty.
	 */
	public static void applyLimit(int code) {
	}

	/**
	 * Empty; neither string is read.
	 */
	public static void applyPair(String text, String otherText, float factor, float otherFactor) {
	}

}
