/*
 * Calls scoreTotal and discards its result before setting the layout; scoreTotal ignores the
 * string and rate and returns 2010273018.
 */
package junk4.bxsr6.rdwjp107;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Dishsu8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scoreTotal("vxnhmghha", 0.10148203466039596);
		setContentView(R.layout.junk4_bxsr6_rdwjp107_activity_dishsu8);
	}

	public static int scoreTotal(String checksum, double rate) {
		return 2010273018;
	}
}
