/*
 * Calls applyDelay, which is empty, and then inflates its layout, so creation does not wait.
 */
package junk3.rsp4.dwbrsepqwplc84;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Yxbou5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyDelay((-2215664295573436732L));
		setContentView(R.layout.junk3_rsp4_dwbrsepqwplc84_activity_yxbou5);
	}

	/**
	 * Takes a stamp but neither sleeps nor schedules anything.
	 */
	public static void applyDelay(long stamp) {
	}

}
