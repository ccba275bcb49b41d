/*
 * Displays one layout after calling computeStamp, which ignores its three numeric inputs.
 */
package junk3.rsp4.dwbrsepqwplc84;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Bttkkiro1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeStamp(0.08683324F, 0.88655849984179, 0.21861916144877702);
		setContentView(R.layout.junk3_rsp4_dwbrsepqwplc84_activity_bttkkiro1);
	}

	/**
	 * Returns a fixed long for any factor, amount or otherAmount, so NaN inputs make no
	 * difference.
	 */
	public static long computeStamp(float factor, double amount, double otherAmount) {
		return 5546665509796829964L;
	}

}
