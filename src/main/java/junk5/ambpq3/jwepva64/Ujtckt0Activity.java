/*
 * Calls fixedScale with literal values, discards the float it returns, then inflates the
 * activity's layout. fixedScale ignores all three arguments.
 */
package junk5.ambpq3.jwepva64;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Ujtckt0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fixedScale(0.100465775F, -532723200, 0.4164948F);
		setContentView(R.layout.junk5_ambpq3_jwepva64_activity_ujtckt0);
	}

	public static float fixedScale(float sampleNoise, int sampleGain, float sampleMax) {
		return 0.35100442F;
	}
}
