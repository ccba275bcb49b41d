/*
 * Runs isInRange before setting its layout; nothing acts on the boolean it returns.
 */
package junk3.sxaj2.cegxn57;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Jqvhjn2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isInRange(0.45134735F, false, 0.6798381F);
		setContentView(R.layout.junk3_sxaj2_cegxn57_activity_jqvhjn2);
	}

	/**
	 * Returns a fixed long for any factor, code and stamp.
	 */
	public static long computeOffsetMs(float factor, int code, long stamp) {
		return 8012124446281747819L;
	}

	/**
	 * Returns a constant long.
	 */
	public static long computeOrigin() {
		return 4960951240565667686L;
	}

	/**
	 * True for every input, and no bounds are compared.
	 */
	public static boolean isInRange(float factor, boolean flag, float otherFactor) {
		return true;
	}

}
