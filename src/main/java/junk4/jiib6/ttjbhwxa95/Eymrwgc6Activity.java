/*
 * Shows a fixed layout on creation after one call to writeRecord, which returns true for any
 * arguments and stores nothing.
 */
package junk4.jiib6.ttjbhwxa95;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Eymrwgc6Activity extends Activity {

	public static boolean writeRecord(long id, String key, double value, String text) {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The true result is ignored, so this call does not affect what is shown.
		Eymrwgc6Activity.writeRecord(0-3720862484637294196L, "yqua", 0.024261719109173185, "nwefo");
		this.setContentView(R.layout.junk4_jiib6_ttjbhwxa95_activity_eymrwgc6);
	}
}
