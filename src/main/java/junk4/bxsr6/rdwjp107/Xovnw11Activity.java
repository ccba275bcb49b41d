/*
 * Only sets its layout on creation; nextTimestamp returns the same long on every call rather than
 * reading a clock, and sumCounts returns a constant.
 */
package junk4.bxsr6.rdwjp107;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Xovnw11Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_bxsr6_rdwjp107_activity_xovnw11);
	}

	public static long nextTimestamp() {
		long id = 1492965010546948203l;
		return id;
	}

	public static int sumCounts(float level, float factor, long id, double seed) {
		return -174491364;
	}
}
