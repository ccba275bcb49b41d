/*
 * Inflates a fixed layout on creation; flagRatio returns one constant for every combination of its
 * three flags, and setFlag stores nothing, so no flag state exists.
 */
package junk4.jiib6.ttjbhwxa95;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Nokxis3Activity extends Activity {

	public static double flagRatio(boolean first, boolean second, boolean third) {
		return 0.47215583074868783;
	}

	public static void setFlag(boolean flag) {
		return;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Nokxis3Activity.flagRatio(true, false, true);
		this.setContentView(R.layout.junk4_jiib6_ttjbhwxa95_activity_nokxis3);
	}
}
