/*
 * Calls countItems and drops the count it returns, then sets a fixed layout.
 */
package junk9.lyyvr9.qckhqrlx5;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Ioaxh0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		countItems();
		setContentView(R.layout.junk9_lyyvr9_qckhqrlx5_activity_ioaxh0);
	}

	/**
	 * Always reports false.
	 */
	public static boolean isOffline() {

		return false;
	}

	/**
	 * Counts nothing; the same number comes back on every call.
	 */
	public static int countItems() {

		return 1613395168;
	}

	/**
	 * The result does not depend on factor or count.
	 */
	public static long mixHash(float factor, int count) {

		return -6330632055255489129L;
	}
}
