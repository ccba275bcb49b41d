/*
 * Shows its layout on creation after calling applySettings, whose body is empty, so no setting
 * changes. isReady and applyLabel are static and hold no state.
 */
package junk3.omgih3.kqathgjnrhgq7;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Pcqhgaq5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applySettings(1894699556499707478L, "uaeycogbf", (-4023791071135761455L), 0.66073817F);
		setContentView(R.layout.junk3_omgih3_kqathgjnrhgq7_activity_pcqhgaq5);
	}

	public static void applyLabel(double amount, double otherAmount, String text) {
	}

	/**
	 * Does nothing with any argument, including a null text.
	 */
	public static void applySettings(long stamp, String text, long otherStamp, float factor) {
	}

	/**
	 * Returns true for every factor and amount, NaN included.
	 */
	public static boolean isReady(float factor, double amount) {
		return true;
	}

}
