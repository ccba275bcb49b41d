/*
 * Inflates the layout, then calls a static cost helper with fixed values and does not keep the
 * float it returns.
 */
package junk5.khsboj9.kfxtsugnj82;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Pqqvmwqx6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_khsboj9_kfxtsugnj82_activity_pqqvmwqx6);
		estimateCost(-1256387230470787229L, 0.5267041903919818, 267003202);
	}
	/**
	 * The returned float is a constant; rate, seed and count are not read.
	 */
	public static float estimateCost(long rate,double seed,int count) {return 0.54070646f;}
}
