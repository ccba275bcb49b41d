/*
 * Sets the layout and then calls computeToken, whose fixed result leaves the screen as it was set.
 */
package junk3.rsp4.dwbrsepqwplc84;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Cifwy0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_rsp4_dwbrsepqwplc84_activity_cifwy0);
		computeToken((-1186140473));
	}

	/**
	 * Returns one long constant for every code.
	 */
	public static long computeToken(int code) {
		return 5309100552097611901L;
	}

}
