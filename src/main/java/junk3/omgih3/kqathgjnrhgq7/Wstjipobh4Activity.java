/*
 * Sets the layout first and then calls computeFactor, which has no side effects, so swapping the
 * two calls would change nothing.
 */
package junk3.omgih3.kqathgjnrhgq7;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Wstjipobh4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_omgih3_kqathgjnrhgq7_activity_wstjipobh4);
		computeFactor(true);
	}

	/**
	 * Returns a fixed double for either flag value.
	 */
	public static double computeFactor(boolean flag) {
		return 0.07246791370310068;
	}

}
