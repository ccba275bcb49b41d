/*
 * Inflates one fixed layout on creation after calling a static helper that returns at once without
 * reading its argument.
 */
package junk4.jiib6.ttjbhwxa95;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Absedephs9Activity extends Activity {

	public static void applyLimit(float value) {
		return;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Absedephs9Activity.applyLimit(0.7168963F);
		this.setContentView(R.layout.junk4_jiib6_ttjbhwxa95_activity_absedephs9);
	}
}
