/*
 * Displays a fixed layout and then calls initData, whose body is empty, so nothing runs after the
 * layout is set.
 */
package junk9.lxn7.qncfqdeiqbyvfy50;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Bpiebk9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk9_lxn7_qncfqdeiqbyvfy50_activity_bpiebk9);

		initData();
	}

	public static void initData() {

	}
}
