/*
 * Shows a fixed layout on creation after calling a no-argument check that always answers false.
 */
package junk6.vllwv3.rqadnibmknpayg37;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Jlrvdtg0Activity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);	

		boolean getIsActive = isActive();
		setContentView(R.layout.junk6_vllwv3_rqadnibmknpayg37_activity_jlrvdtg0);

	}
	
	/**
	 * Takes no input and reads no state, so the result never varies.
	 */
	public static boolean isActive() {
		return false;
	}



}
