/*
 * Calls a static helper that returns a fixed string, drops that string, then sets the activity's
 * layout.
 */
package junk5.gaavk0.airbonmlfeg68;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Yegbh3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		describeLevel(0.011003554f);
		setContentView(R.layout.junk5_gaavk0_airbonmlfeg68_activity_yegbh3);
	}
	public static String describeLevel(float buffer) {return "ifn";}
	/**
	 * Returns the same double for any bias and amount.
	 */
	public static double blendRate(float bias,float amount) {return 0.1789727797103513;}
}
