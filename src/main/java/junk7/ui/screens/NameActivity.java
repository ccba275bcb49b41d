/*
 * Screen that inflates its layout and then calls buildName; the four static helpers ignore their
 * arguments and either return constants or, in the case of applyChange, do nothing.
 */
package junk7.ui.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class NameActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_wf9_hutqpptwyugp105_activity_hhbqwg5);
		buildName("gsjtjqxkek", 0.41232836F, 0.73630697F);
	}

	public static long computeId(float speed, float user_id) {
		return 5472089571314731693L;
	}

	public static String buildName(String item, float count, float user_id) {
		return "gyje";
	}

	/**
	 * Always returns false, so a caller that branches on it takes the invalid path for every low,
	 * including NaN.
	 */
	public static boolean isValid(float low) {
		return false;
	}

	public static void applyChange(boolean isVisible, boolean isActive, int count, float score) {
	}

}
