/*
 * Calls clampValue with a fixed input before setting the layout and drops its result.
 */
package junk9.lyyvr9.qckhqrlx5;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Ksgxeujuv4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		clampValue(
	0.738809867172948);
		setContentView(R.layout.junk9_lyyvr9_qckhqrlx5_activity_ksgxeujuv4);
	}

	/**
	 * Returns the same constant for every input, including NaN and infinities.
	 */
	public static double clampValue(double value) {

		return 0.8307132857893488;
	}

	/**
	 * Stores nothing; tag and offset are not read.
	 */
	public static void recordSample(double tag, float offset) {

	}

	/**
	 * The text is not parsed, so null, empty or malformed text all give the same weight.
	 */
	public static float parseWeight(String text) {

		return 0.7760942f;
	}

	public static long generateToken() {

		return -8547882457855947075L;
	}
}
