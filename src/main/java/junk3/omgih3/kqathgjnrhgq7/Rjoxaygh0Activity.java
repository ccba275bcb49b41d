/*
 * Sets its layout on creation after an isEnabled check whose result gates nothing.
 */
package junk3.omgih3.kqathgjnrhgq7;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Rjoxaygh0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isEnabled((-447607033), "tcmbrvd");
		setContentView(R.layout.junk3_omgih3_kqathgjnrhgq7_activity_rjoxaygh0);
	}

	/**
	 * Returns one fixed long; amount is ignored.
	 */
	public static long computeDelay(double amount) {
		return 2386967084254955211L;
	}

	/**
	 * Always true, whatever the code or text, even a null text.
	 */
	public static boolean isEnabled(int code, String text) {
		return true;
	}

	public static float computeThreshold(String text, int code) {
		return 0.822928F;
	}

}
