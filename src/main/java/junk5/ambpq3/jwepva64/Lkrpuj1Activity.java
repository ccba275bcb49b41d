/*
 * Inflates its layout first, then calls computeCode with literal arguments and drops the long it
 * returns. Both helpers are static, keep no state and return a constant for any input.
 */
package junk5.ambpq3.jwepva64;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Lkrpuj1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_ambpq3_jwepva64_activity_lkrpuj1);
		computeCode(0.2564075F, "ctm", "ugyqp");
	}

	public static long computeCode(float sampleMax, String sampleSeed, String sampleEnabled) {
		return 2676574050085169081L;
	}

	public static long lookupCode(long sampleKey, boolean sampleFilter) {
		return 3824030983210619432L;
	}
}
