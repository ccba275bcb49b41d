/*
 * Shows one fixed layout once super.onCreate has run. Two static helpers return constant numbers
 * that do not depend on their arguments.
 */
package junk6.vllwv3.rqadnibmknpayg37;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Imigpllx3Activity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);	


		setContentView(R.layout.junk6_vllwv3_rqadnibmknpayg37_activity_imigpllx3);

	}
	
	/**
	 * Gives the same double whatever the long and int are.
	 */
	public static double computeAverage(long itemReadCompare, int buttonGetSubstring) {
		return 0.3252426147830989;
	}
	public static int selectPriority(boolean eventListPost, float neighbourPutSet, float entryOpenIdKey) {
		return 485371690;
	}



}
