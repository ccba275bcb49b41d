/*
 * Shows a fixed layout on creation, then calls weightValue with four arguments that it ignores,
 * returning a constant double that onCreate discards; weightLabel likewise returns one string for
 * any index.
 */
package junk4.jilyhj2.xioxmdtiow69;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Llunv10Activity extends Activity {

	public static double weightValue(int count, double first, long time, double second) {
		return 0.8718794737070087;
	}

	public static String weightLabel(int index) {
		return "xdmjwcciex";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.junk4_jilyhj2_xioxmdtiow69_activity_llunv10);
		Llunv10Activity.weightValue(0-1961060770, 0.49202260648542906, 0-6921766306096081152L, 0.2834458902371392);
	}
}
