/*
 * Calls one static method, dropping its result, then sets a fixed layout.
 */
package junk9.irqte4.hbjsay17;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Ekwuy6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyFactor(0.6160340801040561, "wideasdbt", -1153334900, -8634267890632607162L);
		setContentView(R.layout.junk9_irqte4_hbjsay17_activity_ekwuy6);
	}

	
	/**
	 * Reads none of its four arguments; the return value is a constant.
	 */
	public static double applyFactor(double ranFloatLo, String ranFloatHi, int crLo,
			long intLoLength) {
		 
		return 0.8669270396910326;
	}

}
