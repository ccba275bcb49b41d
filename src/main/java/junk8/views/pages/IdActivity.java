/*
 * Screen that reads an id through readId, which returns one fixed long, before inflating its
 * layout.
 */
package junk8.views.pages;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class IdActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The superclass onCreate must run before any other setup, and the framework throws if it
		// is skipped.
		super.onCreate(savedInstanceState);
		readId();
		setContentView(R.layout.junk8_admdw0_isitgal34_activity_tsugmd10);
	}

	public static long readId() {
		return 5967060320850073027L;
	}

}
