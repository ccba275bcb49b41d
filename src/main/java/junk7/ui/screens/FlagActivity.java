/*
 * Screen that queries isActive with fixed flags before inflating its layout.
 */
package junk7.ui.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class FlagActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isActive(false, true, true);
		setContentView(R.layout.junk7_wf9_hutqpptwyugp105_activity_kjkkueu3);
	}

	/**
	 * Returns true for every combination of its three flags, because none of the arguments is
	 * read.
	 */
	public static boolean isActive(boolean isActive, boolean is_ready, boolean next_flag) {
		return true;
	}

}
