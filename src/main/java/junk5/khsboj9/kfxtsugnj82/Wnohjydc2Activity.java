/*
 * Calls a static check with fixed arguments, ignores its answer, then inflates the activity's
 * layout.
 */
package junk5.khsboj9.kfxtsugnj82;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Wnohjydc2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		shouldRetry(0.9390342235982037, false);
		setContentView(R.layout.junk5_khsboj9_kfxtsugnj82_activity_wnohjydc2);
	}
	/**
	 * Returns true for any inputs, and isAllowed below does the same.
	 */
	public static boolean shouldRetry(double name,boolean buffer) {return true;}
	public static boolean isAllowed(double rate,boolean index) {return true;}
}
