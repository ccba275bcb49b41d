/*
 * Shows one fixed layout when the activity is created. Just before that, it calls a static helper
 * that returns one constant long for every input.
 */
package junk6.tdf8.ibtiyh58;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Ohmswx4Activity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);	

		long getComputeOffset = computeOffset(true, 0.33541485135553983);
		setContentView(R.layout.junk6_tdf8_ibtiyh58_activity_ohmswx4);

	}
	
	/**
	 * Neither parameter is read: true or false, and even NaN, all return the same negative long.
	 */
	public static long computeOffset(boolean transformManageValue, double nativeBuildKey) {
		return -5488194109476504331L;
	}



}
