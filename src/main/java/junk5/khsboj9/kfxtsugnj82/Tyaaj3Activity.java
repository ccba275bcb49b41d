/*
 * Sets a fixed layout on creation after calling baseWeight and discarding its value; every static
 * helper here returns a constant.
 */
package junk5.khsboj9.kfxtsugnj82;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Tyaaj3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		baseWeight();
		setContentView(R.layout.junk5_khsboj9_kfxtsugnj82_activity_tyaaj3);
	}
	public static double defaultRate() {return 0.23024502860588258;}
	public static float baseWeight() {return 0.6168951f;}
	/**
	 * No summing takes place: all four arguments are ignored and the same long is returned.
	 */
	public static long accumulate(float buffer,long total,boolean delta,long input) {return -842920772024703048L;}
	public static boolean checkBudget(float entry,long rate) {return true;}
}
