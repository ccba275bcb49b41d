/*
 * Calls sumWeights with fixed arguments, drops the result and sets the layout. The remaining
 * helpers are not called here, and each returns one constant.
 */
package junk9.lyyvr9.qckhqrlx5;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Rqdfn2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		sumWeights(
	1990100592,
	1993832848,
	0.0028496061664962102);
		setContentView(R.layout.junk9_lyyvr9_qckhqrlx5_activity_rqdfn2);
	}

	public static float mapRange(int value, String tag, double base) {

		return 0.72495544f;
	}

	/**
	 * Nothing is summed, so the result stays the same for any seed, limit and base.
	 */
	public static double sumWeights(int seed, int limit, double base) {

		return 0.5146628694895862;
	}

	/**
	 * The tag is not read, so null yields the same value as any string.
	 */
	public static long hashLabel(float factor, String tag) {

		return 5998943079987529254L;
	}

	/**
	 * Returns the same index on every call.
	 */
	public static int pickIndex() {

		return -887929990;
	}

	/**
	 * Every combination of tag, base, count and scale packs to the same value.
	 */
	public static long packRecord(String tag, double base, float count, float scale) {

		return -586306572353364782L;
	}
}
