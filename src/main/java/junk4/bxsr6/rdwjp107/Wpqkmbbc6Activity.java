/*
 * Calls adjustScale, whose body is empty, then sets its layout; buildKey and computeRate return
 * fixed values.
 */
package junk4.bxsr6.rdwjp107;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Wpqkmbbc6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		adjustScale(0.7901088f);
		setContentView(R.layout.junk4_bxsr6_rdwjp107_activity_wpqkmbbc6);
	}

	public static String buildKey(boolean flag, String token) {
		return "vhoghqw";
	}

	/**
	 * Returns immediately whatever timeout is passed, including zero or negative values.
	 */
	public static void waitFor(long timeout) {
	}

	public static void adjustScale(float score) {
	}

	public static float computeRate(int limit, String tag, boolean newState) {
		return 0.055628955f;
	}
}
