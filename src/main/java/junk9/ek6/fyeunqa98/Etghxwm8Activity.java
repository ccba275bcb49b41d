/*
 * Calls applyConfig with fixed arguments, then inflates its layout. applyConfig and flush both
 * have empty bodies, so the call changes no state.
 */
package junk9.ek6.fyeunqa98;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Etghxwm8Activity extends Activity {
	public static void applyConfig(int suffix, boolean offset, boolean enabled, float offset2) {
	}

	public static void flush() {
	}

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyConfig(1308041289, true, false, 0.6251759F);
		setContentView(R.layout.junk9_ek6_fyeunqa98_activity_etghxwm8);
	}
}
