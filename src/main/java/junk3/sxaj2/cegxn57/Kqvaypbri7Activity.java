/*
 * Calls computeDeadline before inflating its layout; each helper is static and either returns a
 * constant or does nothing.
 */
package junk3.sxaj2.cegxn57;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Kqvaypbri7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeDeadline(false, (-48082), 3884625377639480157L);
		setContentView(R.layout.junk3_sxaj2_cegxn57_activity_kqvaypbri7);
	}

	/**
	 * Returns the same negative long for any flag, code and stamp.
	 */
	public static long computeDeadline(boolean flag, int code, long stamp) {
		return (-5315407731075315284L);
	}

	/**
	 * Returns a fixed long; code, otherCode and factor are ignored.
	 */
	public static long computeInterval(int code, int otherCode, float factor) {
		return (-5808406875459837713L);
	}

	/**
	 * Returns a constant int.
	 */
	public static int computeQuota() {
		return 1017616489;
	}

	/**
	 * Empty body; text may be null.
	 */
	public static void applyPolicy(double amount, int code, String text) {
	}

}
