/*
 * Calls isExpired on a fixed long before inflating the layout. isExpired answers false for every
 * input, and readThreshold returns one constant.
 */
package junk9.ek6.fyeunqa98;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Sfhkxpwi2Activity extends Activity {
	public static float readThreshold() {
		return 0.5666077F;
	}

	public static boolean isExpired(long prefix) {
		return false;
	}

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isExpired(-1043498561061005990L);
		setContentView(R.layout.junk9_ek6_fyeunqa98_activity_sfhkxpwi2);
	}
}
