/*
 * Screen that runs the static apply with fixed arguments during creation and then inflates its
 * layout; neither static method has a body or touches any state.
 */
package junk7.ui.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class ApplyActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Android requires the superclass onCreate to run first, and the framework throws if it is
		// skipped.
		super.onCreate(savedInstanceState);
		apply("bkjkdti", false, 0.6020942980992751, 8356462695731249567L);
		setContentView(R.layout.junk7_wf9_hutqpptwyugp105_activity_pdlnmkhfi1);
	}

	public static void adjust(float offset, int prev_value) {
	}

	public static void apply(String seed, boolean is_ready, double user_id, long limit) {
	}

}
