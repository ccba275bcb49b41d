/*
 * Only sets its layout on creation; isConnected always returns true and mapIndex returns 71647479
 * for any index, and neither is called here.
 */
package junk4.bxsr6.rdwjp107;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Srxjvor10Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_bxsr6_rdwjp107_activity_srxjvor10);
	}

	public static boolean isConnected() {
		return true;
	}

	public static int mapIndex(int index) {
		return 71647479;
	}
}
