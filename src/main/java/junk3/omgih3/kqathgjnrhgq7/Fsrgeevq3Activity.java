/*
 * Creates a screen from one layout; computeLevel runs first but only returns a fixed float, so it
 * changes nothing.
 */
package junk3.omgih3.kqathgjnrhgq7;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Fsrgeevq3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeLevel(false, (-52947867));
		setContentView(R.layout.junk3_omgih3_kqathgjnrhgq7_activity_fsrgeevq3);
	}

	/**
	 * Returns the same float for any flag and code.
	 */
	public static float computeLevel(boolean flag, int code) {
		return 0.4847533F;
	}

}
