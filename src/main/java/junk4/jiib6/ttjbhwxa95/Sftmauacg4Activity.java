/*
 * Shows a fixed layout on creation; mixLabel and mixWeight each return a constant and do not
 * combine their arguments, and the label produced in onCreate is discarded.
 */
package junk4.jiib6.ttjbhwxa95;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Sftmauacg4Activity extends Activity {

	public static String mixLabel(String text, float amount, double value, boolean flag) {
		return "wpmvllqglw";
	}

	public static double mixWeight(long first, float amount, long second, String text) {
		return 0.3840429736179115;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Sftmauacg4Activity.mixLabel("ckhtimmly", 0.995989F, 0.8403378519925422, true);
		this.setContentView(R.layout.junk4_jiib6_ttjbhwxa95_activity_sftmauacg4);
	}
}
