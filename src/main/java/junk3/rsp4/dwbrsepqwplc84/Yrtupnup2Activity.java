/*
 * Calls computeAverage before setting its layout; like computeSum and buildName, it returns a
 * literal and keeps no state.
 */
package junk3.rsp4.dwbrsepqwplc84;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Yrtupnup2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeAverage(1904165389, (-3575410334697322041L));
		setContentView(R.layout.junk3_rsp4_dwbrsepqwplc84_activity_yrtupnup2);
	}

	/**
	 * No averaging happens: the result is the same for any code and stamp.
	 */
	public static double computeAverage(int code, long stamp) {
		return 0.8354872673939912;
	}

	/**
	 * Returns a constant, so no sum is formed and nothing can overflow.
	 */
	public static long computeSum(int code, double amount, long stamp, int otherCode) {
		return (-5697364775770733314L);
	}

	/**
	 * Returns a fixed string; factor and text are ignored.
	 */
	public static String buildName(float factor, String text) {
		return "qwmupuff";
	}

}
