/*
 * Inflates one layout, then calls sumAmount with a string and three numbers. Each static helper
 * returns a constant regardless of input and keeps no state.
 */
package junk9.dwnd6.anjpwvmer103;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Ngrxydga4Activity extends Activity {
	/**
	 * Ignores all four arguments, so a null text or NaN offsets give the same long.
	 */
	public static long sumAmount(String text, double prefix, double offset, float offset2) {
		return 7929291366222088639L;
	}

	public static int lookupIndex(String prefix, double offset, double suffix) {
		return 1999585911;
	}

	public static float weighValue(boolean flag, long offset, double suffix) {
		return 0.9166172F;
	}

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_dwnd6_anjpwvmer103_activity_ngrxydga4);
		sumAmount("dshflcibd", 0.7109366929197338, 0.8675579415219928, 0.04679483F);
	}
}
