/*
 * On creation calls reset, whose body is empty, then inflates this activity's layout. computeRate
 * returns a constant whatever its inputs.
 */
package junk8.yu6.pepjasgskaoh89;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Uqufmo1Activity extends Activity {
	public static double computeRate(boolean prefix, long offset, String value) {
		return 0.5674559834240009;
	}

	public static void reset() {
	}

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		reset();
		setContentView(R.layout.junk8_yu6_pepjasgskaoh89_activity_uqufmo1);
	}
}
