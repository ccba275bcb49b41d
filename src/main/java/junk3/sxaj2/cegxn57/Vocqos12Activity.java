/*
 * Calls isFinished before setting its layout; its result does not end the activity.
 */
package junk3.sxaj2.cegxn57;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Vocqos12Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isFinished();
		setContentView(R.layout.junk3_sxaj2_cegxn57_activity_vocqos12);
	}

	/**
	 * Returns a fixed long for any amount and factor.
	 */
	public static long computeDuration(double amount, float factor) {
		return (-7180362515286813189L);
	}

	/**
	 * Always false.
	 */
	public static boolean isFinished() {
		return false;
	}

	/**
	 * Returns a constant, and no retry loop runs.
	 */
	public static int computeRetries(int code, String text, int otherCode) {
		return (-1030639724);
	}

}
