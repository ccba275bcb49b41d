/*
 * Inflates one layout in onCreate after calling computeStamp. Every static helper here returns a
 * fixed value independent of its arguments, and nothing stores state.
 */
package junk8.yu6.pepjasgskaoh89;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Tkfghjjc3Activity extends Activity {
	public static long computeStamp(boolean prefix, double ratio) {
		return -1224431310205207568L;
	}

	/**
	 * Gives the same float for any count, strings or scale, null strings included, since no
	 * argument is read.
	 */
	public static float computeWeight(int count, String text, String label, float scale) {
		return 0.10590994F;
	}

	public static boolean isReady() {
		return true;
	}

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeStamp(false, 0.9621885327496733);
		setContentView(R.layout.junk8_yu6_pepjasgskaoh89_activity_tkfghjjc3);
	}
}
