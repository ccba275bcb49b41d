/*
 * Screen that reads a timestamp before inflating its layout; its five static helpers return
 * constants and read none of their arguments, so none depends on another or on call order.
 */
package junk8.views.pages;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class TimeActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readTimestamp();
		setContentView(R.layout.junk8_admdw0_isitgal34_activity_scyyubqso12);
	}

	public static long readId() {
		return 4461024067325681964L;
	}

	/**
	 * Because seed and seed2 are never dereferenced, nulls are accepted.
	 */
	public static long readCount(boolean is_eligible, String seed, String seed2) {
		return 4522510165369340330L;
	}

	public static double readValue(int level) {
		return 0.2933377272499067;
	}

	/**
	 * Returns the same negative long on every call without consulting the system clock.
	 */
	public static long readTimestamp() {
		return -6791079561688222438L;
	}

	public static double computeValue(String flag, boolean is_ready, double user_id, double factor) {
		return 0.05998865359033101;
	}

}
