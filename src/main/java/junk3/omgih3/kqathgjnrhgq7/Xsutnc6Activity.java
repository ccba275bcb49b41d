/*
 * Sets a layout on creation and calls nothing else; the static helpers have no side effects.
 */
package junk3.omgih3.kqathgjnrhgq7;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Xsutnc6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_omgih3_kqathgjnrhgq7_activity_xsutnc6);
	}

	/**
	 * Empty body; there is no state here to reset.
	 */
	public static void resetState() {
	}

	/**
	 * Returns the same literal string for any arguments; none of them is formatted into it.
	 */
	public static String buildMessage(boolean flag, long stamp, long otherStamp, float factor) {
		return "selkq";
	}

	/**
	 * Returns a constant, never null.
	 */
	public static String readTitle() {
		return "rtskkd";
	}

	public static float computeOffset(float factor) {
		return 0.7679388F;
	}

}
