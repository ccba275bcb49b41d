/*
 * Passes fixed seed, limit and gain values to applyOffset, whose body is empty, then shows a fixed
 * layout.
 */
package junk9.lyyvr9.qckhqrlx5;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Kmmtaup3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		applyOffset(
	7004858249896149844L,
	-5881993562462685256L,
	0.8770257f);
		setContentView(R.layout.junk9_lyyvr9_qckhqrlx5_activity_kmmtaup3);
	}

	/**
	 * Has no effect for any seed, limit or gain, because none of them is read.
	 */
	public static void applyOffset(long seed, long limit, float gain) {

	}
}
