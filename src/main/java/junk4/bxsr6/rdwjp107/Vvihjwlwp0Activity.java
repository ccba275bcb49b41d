/*
 * Calls toRatio, which returns 0.6917433f for any long, drops the result and then sets its layout;
 * the other helpers also return fixed values.
 */
package junk4.bxsr6.rdwjp107;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Vvihjwlwp0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		toRatio(6714738298006593072l);
		setContentView(R.layout.junk4_bxsr6_rdwjp107_activity_vvihjwlwp0);
	}

	public static float toRatio(long index) {
		return 0.6917433f;
	}

	public static String buildSummary() {
		String digest = "ekvwhjsqy";
		return digest;
	}

	/**
	 * Returns true for any combination of index, rank, score and token, including a null token.
	 */
	public static boolean isExpired(long index, float rank, float score, String token) {
		return true;
	}

	public static boolean isAllowed(String digest, String code, float ratio, int total) {
		return false;
	}
}
