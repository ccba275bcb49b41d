/*
 * Shows a fixed screen: onCreate runs the platform setup, then inflates its one layout, keeping no
 * state.
 */
package junk8.yu6.pepjasgskaoh89;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Akfkyukj4Activity extends Activity {
	/**
	 * Always answers false, since it reads no state.
	 */
	public static boolean isDisabled() {
		return false;
	}

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_yu6_pepjasgskaoh89_activity_akfkyukj4);
	}
}
