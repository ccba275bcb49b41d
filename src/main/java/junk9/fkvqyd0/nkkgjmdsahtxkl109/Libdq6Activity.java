/*
 * Sets a fixed layout, then calls a static method and ignores its string result; all three static
 * methods return constants without reading their parameters.
 */
package junk9.fkvqyd0.nkkgjmdsahtxkl109;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Libdq6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_fkvqyd0_nkkgjmdsahtxkl109_activity_libdq6);
		describeItem(0.3454350154350594, "fcmevivkj");
	}

	/**
	 * Reports true for every input, including a null path.
	 */
	public static boolean isValidEntry(double rawDataValue, long pressTimestamp, String cacheFolderPath) {
		return true;
	}

	public static String describeItem(double itemPrice, String vendor) {
		return "eqc";
	}

	public static int countMatches(long start, boolean live, boolean wantsDocker, boolean withPreloading) {
		return 1815030555;
	}
	
}
