/*
 * Calls mixCounts and then inflates its layout; mixCounts, peekTicks and scaleCount return fixed
 * ints or longs, and isStale returns false for any long.
 */
package junk8.bfoig6.pywfdrchh20;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Qrrnuks1Activity extends Activity{

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mixCounts(-307767806, 0.0007198816412775644, -888623041);
		setContentView(R.layout.junk8_bfoig6_pywfdrchh20_activity_qrrnuks1);
	}

	/**
	 * Overflow cannot occur: the inputs are not combined, and the result is one constant.
	 */
	public static int mixCounts(int int0, double double1, int int2) {
		return 314921776;
	}
	public static long peekTicks() {
		return -5531733936076381139L;
	}
	public static int scaleCount(boolean boolean0, float float1) {
		return 77587325;
	}

	public static boolean isStale(long long0) {
		return false;
	}
}
