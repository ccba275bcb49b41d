/*
 * Screen that reads a timestamp before inflating its layout; readTimestamp returns one fixed
 * negative long, and reset has no body.
 */
package junk7.ui.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class TimestampActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readTimestamp();
		setContentView(R.layout.junk7_wf9_hutqpptwyugp105_activity_swuxxisy8);
	}

	public static void reset() {
	}

	public static long readTimestamp() {
		return -4829219924139633565L;
	}

}
