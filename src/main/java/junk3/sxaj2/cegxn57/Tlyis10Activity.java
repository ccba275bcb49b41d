/*
 * Calls buildHeader and then sets its layout; the header string is not placed on screen here.
 */
package junk3.sxaj2.cegxn57;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Tlyis10Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildHeader();
		setContentView(R.layout.junk3_sxaj2_cegxn57_activity_tlyis10);
	}

	/**
	 * Returns a constant long.
	 */
	public static long computeUpdated() {
		return (-1092431906697333420L);
	}

	/**
	 * Always returns the same non-null string.
	 */
	public static String buildHeader() {
		return "utacgws";
	}

}
