/*
 * Displays a single fixed layout. onCreate first calls mixSeed with fixed arguments and drops
 * whatever it returns.
 */
package junk9.lxn7.qncfqdeiqbyvfy50;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Bkbxbtnn6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		mixSeed(
	6546496707871335754L,
	0.78692377f,
	true,
	1684330477);
		setContentView(R.layout.junk9_lxn7_qncfqdeiqbyvfy50_activity_bkbxbtnn6);

	}

	/**
	 * Returns one constant whatever seed, bias, warm or steps hold, so calling it changes nothing
	 * on screen.
	 */
	public static long mixSeed(long seed, float bias, boolean warm, int steps) {

			return -9143189855719702848L;
	}
}
