/*
 * Sets its layout first and only then calls scoreItem. Since scoreItem returns a constant and
 * reads nothing, the view is the same either way.
 */
package junk9.dwnd6.anjpwvmer103;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Gssusnjj2Activity extends Activity {
	public static float scoreItem(boolean offset, long suffix) {
		return 0.06877363F;
	}

	/**
	 * The count returned is a fixed negative number, so it cannot serve as a size or length.
	 */
	public static int countItems() {
		return -956030475;
	}

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_dwnd6_anjpwvmer103_activity_gssusnjj2);
		scoreItem(true, 5776726503085380556L);
	}
}
