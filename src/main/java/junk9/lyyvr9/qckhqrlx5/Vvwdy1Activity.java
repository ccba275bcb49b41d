/*
 * Calls toggleMode, whose body is empty, with fixed arguments, then sets the layout. The other
 * helpers return constants that do not depend on their arguments.
 */
package junk9.lyyvr9.qckhqrlx5;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Vvwdy1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		toggleMode(
	true,
	1253239973);
		setContentView(R.layout.junk9_lyyvr9_qckhqrlx5_activity_vvwdy1);
	}

	public static int sampleCount() {

		return 1185092823;
	}

	/**
	 * No mode is toggled; flag and count are not read.
	 */
	public static void toggleMode(boolean flag, int count) {

	}

	/**
	 * Ratio, seed, invert and tag all leave the result unchanged.
	 */
	public static long computeOffset(double ratio, long seed, boolean invert, String tag) {

		return -5674486996773624398L;
	}

	public static float readRatio() {

		return 0.29849845f;
	}

	/**
	 * Gives one scale for any value, including zero.
	 */
	public static double toScale(long value) {

		return 0.25939237157291095;
	}
}
