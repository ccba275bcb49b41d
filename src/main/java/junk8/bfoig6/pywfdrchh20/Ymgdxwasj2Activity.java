/*
 * Calls isWithin with two floats and a string, then shows its layout; isWithin returns true for
 * any input and readBias returns a fixed float.
 */
package junk8.bfoig6.pywfdrchh20;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Ymgdxwasj2Activity extends Activity{
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isWithin(0.37317127F, "lqakjn", 0.99582165F);
		setContentView(R.layout.junk8_bfoig6_pywfdrchh20_activity_ymgdxwasj2);
	}

	public static float readBias(boolean boolean0) {
		return 0.94880867F;
	}
	
	public static boolean isWithin(float float0, String string1, float float2) {
		return true;
	}
}
