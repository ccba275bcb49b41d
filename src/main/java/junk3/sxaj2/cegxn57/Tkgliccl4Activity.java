/*
 * Sets its layout first and then calls computeWeightValue; every helper returns a literal, so call
 * order makes no difference.
 */
package junk3.sxaj2.cegxn57;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Tkgliccl4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_sxaj2_cegxn57_activity_tkgliccl4);
		computeWeightValue(885368944, "wfoeo");
	}

	/**
	 * Returns a fixed long for any pair of amounts.
	 */
	public static long computeSpan(double amount, double otherAmount) {
		return 5866632188824751402L;
	}

	/**
	 * Returns a constant long.
	 */
	public static long computeCreated() {
		return (-5303292177839371325L);
	}

	/**
	 * Returns one double for any code and text.
	 */
	public static double computeWeightValue(int code, String text) {
		return 0.022982115300313355;
	}

	/**
	 * Returns the same negative int for any text and stamps.
	 */
	public static int computeBucket(String text, long stamp, long otherStamp) {
		return (-263354664);
	}

}
