/*
 * Shows a fixed layout on creation after a range check that always answers true. The other helpers
 * return fixed values or do nothing, and no fields connect them.
 */
package junk6.vllwv3.rqadnibmknpayg37;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Golsqafr5Activity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);	

		boolean getIsWithinRange = isWithinRange(0.51754045f, 0.997239022865387);
		setContentView(R.layout.junk6_vllwv3_rqadnibmknpayg37_activity_golsqafr5);

	}
	
	public static boolean isExpired(long fileWriteExist) {
		return false;
	}
	/**
	 * Its body is empty, and the class has no fields it could change.
	 */
	public static void releaseLock() {

	}
	/**
	 * Returns true for any pair, so even (-1f, 2.0) counts as in range.
	 */
	public static boolean isWithinRange(float taskGetValid, double socketDecodeCase) {
		return true;
	}
	public static double scoreText(String packageModeScale, boolean xmlNameBind) {
		return 0.5970725534370153;
	}



}
