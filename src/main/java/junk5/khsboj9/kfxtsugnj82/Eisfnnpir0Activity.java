/*
 * Calls a static lookup with fixed arguments, ignores what it returns, then sets the activity's
 * layout.
 */
package junk5.khsboj9.kfxtsugnj82;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Eisfnnpir0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		lookupCount("ujpcufcsfp", -177203043, 0.33681893f);
		setContentView(R.layout.junk5_khsboj9_kfxtsugnj82_activity_eisfnnpir0);
	}
	/**
	 * Returns a single constant; token, entry and factor are never read.
	 */
	public static long lookupCount(String token,int entry,float factor) {return -7546683151638913996L;}
}
