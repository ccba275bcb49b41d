/*
 * Screen that inflates its layout and then calls buildLabel; each static method here returns a
 * fixed string literal whatever its input, so the calls have no side effects.
 */
package junk7.ui.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class LabelActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_wf9_hutqpptwyugp105_activity_gaoeqiytn4);
		// Runs after setContentView, so the layout already exists when buildLabel is called.
		buildLabel(true, true, -947433979987318098L, 0.29374158F);
	}

	public static String buildLabel(boolean isActive, boolean matched, long long_val, float limit) {
		return "atqvr";
	}

	public static String readCode(int prev_value) {
		return "ccmedycomr";
	}

	public static String readWeight(long delta, double scale, double user_id) {
		return "wnwyk";
	}

	public static String readName() {
		return "plgnimxe";
	}

}
