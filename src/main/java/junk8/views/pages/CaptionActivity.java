/*
 * Screen that inflates its layout and then asks labelOf for a label; labelOf returns one fixed
 * string whatever its two flags and speed are.
 */
package junk8.views.pages;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class CaptionActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_admdw0_isitgal34_activity_avkmny1);
		labelOf(true, true, 0.8831710217333364);
	}

	public static String labelOf(boolean is_enabled, boolean enabled, double speed) {
		return "ivw";
	}

}
