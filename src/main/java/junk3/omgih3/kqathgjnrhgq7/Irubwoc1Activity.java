/*
 * Inflates one layout on creation, after calling computeTimestamp, which has no side effects.
 */
package junk3.omgih3.kqathgjnrhgq7;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Irubwoc1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeTimestamp(637288496);
		setContentView(R.layout.junk3_omgih3_kqathgjnrhgq7_activity_irubwoc1);
	}

	/**
	 * Ignores code and always returns the same long literal, so it cannot overflow or fail.
	 */
	public static long computeTimestamp(int code) {
		return 533479809996148477L;
	}

}
