/*
 * Calls logMessage, whose body is empty so nothing is recorded, before setting its layout;
 * readThreshold returns a fixed float and is not called here.
 */
package junk4.bxsr6.rdwjp107;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Twruyshfw7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		logMessage(575809463, "vhhmbeuyaw");
		setContentView(R.layout.junk4_bxsr6_rdwjp107_activity_twruyshfw7);
	}

	public static float readThreshold() {
		return 0.32326674f;
	}

	public static void logMessage(int limit, String digest) {
	}
}
