/*
 * Calls an empty static method with a fixed long, then inflates the activity's layout.
 */
package junk5.gaavk0.airbonmlfeg68;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Lcamukt7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyDelay(-5880546739241981948L);
		setContentView(R.layout.junk5_gaavk0_airbonmlfeg68_activity_lcamukt7);
	}
	/**
	 * Has no body, so the argument is accepted and nothing happens.
	 */
	public static void applyDelay(long setting) {}
}
