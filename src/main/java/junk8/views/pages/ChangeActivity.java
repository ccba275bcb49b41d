/*
 * Screen that inflates its layout and then calls apply; apply has no body, and the three other
 * static helpers each return a single constant without reading their arguments.
 */
package junk8.views.pages;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class ChangeActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_admdw0_isitgal34_activity_ynqdltsr6);
		apply(576136051, 0.6911659885863647, true);
	}

	public static long readId(boolean next_flag, float user_id, String name, float limit) {
		return -7013551842635498336L;
	}

	public static double readScale() {
		return 0.02546304810918587;
	}

	/**
	 * Returns the same constant for any limit, is_active and default_value.
	 */
	public static double computeValue(float limit, boolean is_active, double default_value) {
		return 0.4030279923550416;
	}

	public static void apply(int high, double delta, boolean enabled) {
	}

}
