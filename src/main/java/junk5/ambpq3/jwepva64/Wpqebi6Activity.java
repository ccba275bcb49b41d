/*
 * Calls fixedCode, which takes no input and returns a constant, before inflating the layout.
 * checkReady always reports true, and fixedRatio returns one double for any arguments.
 */
package junk5.ambpq3.jwepva64;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Wpqebi6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fixedCode();
		setContentView(R.layout.junk5_ambpq3_jwepva64_activity_wpqebi6);
	}

	public static boolean checkReady() {
		return true;
	}

	public static double fixedRatio(int sampleVal, float sampleGain, int sampleSeed) {
		return 0.28329103009026146;
	}

	public static int fixedCode() {
		return -522521848;
	}
}
