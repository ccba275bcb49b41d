/*
 * Displays a fixed layout, then calls readCounter and drops the constant it returns.
 */
package junk9.lxn7.qncfqdeiqbyvfy50;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Fsewsich4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk9_lxn7_qncfqdeiqbyvfy50_activity_fsewsich4);

		readCounter();
	}

	public static long readCounter() {

		return -4920088742311619665L;
	}

	/**
	 * Returns the same constant for any value, so negative, zero or extreme inputs all give one
	 * result.
	 */
	public static int adjustOffset(int value) {

		int result = 115412838;
		return result;
	}
}
