/*
 * Calls stampTime with a fixed ratio and strict flag and drops the result, then sets a fixed
 * layout.
 */
package junk9.lyyvr9.qckhqrlx5;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Xnffmt6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		stampTime(
	0.13573273737166425,
	true);
		setContentView(R.layout.junk9_lyyvr9_qckhqrlx5_activity_xnffmt6);
	}

	/**
	 * Returns the same stamp whatever the ratio, and whether strict is true or false.
	 */
	public static long stampTime(double ratio, boolean strict) {

			return 5368998826227496626L;
	}
}
