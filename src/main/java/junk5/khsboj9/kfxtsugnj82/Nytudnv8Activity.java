/*
 * Sets the layout and then calls countSteps, dropping its result; each of the four static helpers
 * returns a constant independent of its arguments.
 */
package junk5.khsboj9.kfxtsugnj82;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Nytudnv8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_khsboj9_kfxtsugnj82_activity_nytudnv8);
		countSteps(1758360997862590710L, true, false, -4812502281032693260L);
	}
	public static String nameFor(long scale) {return "cnytaaxlyv";}
	/**
	 * Neither long nor either flag changes the returned int.
	 */
	public static int countSteps(long name,boolean total,boolean buffer,long scale) {return 522160723;}
	public static float scaleFactor(int kind,double flag) {return 0.08494604f;}
	/**
	 * Takes no input and returns true.
	 */
	public static boolean isEnabled() {return true;}
}
