/*
 * Runs isValidKey once before inflating its layout. That check returns true for any prefix and
 * offset, and computeLevel likewise returns a constant.
 */
package junk9.ek6.fyeunqa98;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Bowabqny7Activity extends Activity {
	public static boolean isValidKey(String prefix, int offset) {
		return true;
	}

	public static double computeLevel(int count, boolean flag, int prefix, String offset) {
		return 0.3364210402757867;
	}

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isValidKey("lgmei", 2009997066);
		setContentView(R.layout.junk9_ek6_fyeunqa98_activity_bowabqny7);
	}
}
