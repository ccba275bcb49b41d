/*
 * Inflates a fixed layout on creation; the gauge helpers each return a constant and ignore their
 * arguments.
 */
package junk4.jilyhj2.xioxmdtiow69;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Clhuyrrvx4Activity extends Activity {

	public static float gaugeOffset(boolean first, boolean second, long value, boolean third) {
		return 0.8128576F;
	}

	public static float gaugeScale(double value, long first, long second) {
		return 0.12620723F;
	}

	public static int gaugeLevel(int level, long value, boolean flag, float amount) {
		return 0-1581255506;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Both negative arguments are ignored; gaugeLevel returns -1581255506 for any input, and
		// that result is discarded.
		Clhuyrrvx4Activity.gaugeLevel(0-2122031320, 0-6003256499056007080L, true, 0.2738757F);
		this.setContentView(R.layout.junk4_jilyhj2_xioxmdtiow69_activity_clhuyrrvx4);
	}
}
