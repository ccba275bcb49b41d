/*
 * Calls scaleFactor with a fixed seed and drops the constant it returns before setting the layout.
 */
package junk9.lyyvr9.qckhqrlx5;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Yjfxixe7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		scaleFactor(
	928815143798207709L,
	false);
		setContentView(R.layout.junk9_lyyvr9_qckhqrlx5_activity_yjfxixe7);
	}

	/**
	 * Neither seed nor invert affects the factor; one value comes back on every call.
	 */
	public static float scaleFactor(long seed, boolean invert) {

		return 0.25644696f;
	}
}
