/*
 * Screen that calls computeOffset before inflating its layout; computeOffset, computeScale and
 * mixValue each return one fixed constant on every call.
 */
package junk7.ui.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class OffsetActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeOffset();
		setContentView(R.layout.junk7_wf9_hutqpptwyugp105_activity_buwxfvjw6);
	}

	public static int computeOffset() {
		return -360650542;
	}

	public static double computeScale() {
		return 0.14684579440296464;
	}

	/**
	 * Reads none of speed, limit or name, so a null name is accepted without error.
	 */
	public static double mixValue(double speed, long limit, String name) {
		return 0.7792646124636935;
	}

}
