/*
 * Inflates a fixed layout on creation; its three static helpers each return a constant string or
 * double and ignore every argument.
 */
package junk4.jiib6.ttjbhwxa95;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Hottx11Activity extends Activity {

	public static String buildTitle(float size, int index) {
		return "xymoj";
	}

	public static double computeWeight(float value, String text, boolean flag) {
		return 0.9647070253987006;
	}

	public static String makeCaption(float x, float y, double value) {
		return "jnvpau";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The weight is computed but not kept, so this call has no effect on the activity.
		Hottx11Activity.computeWeight(0.59434825F, "rtkrnipy", true);
		this.setContentView(R.layout.junk4_jiib6_ttjbhwxa95_activity_hottx11);
	}
}
