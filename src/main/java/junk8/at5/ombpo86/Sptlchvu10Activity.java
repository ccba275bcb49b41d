/*
 * Only inflates its layout; isValid answers false for any string, null included, and makeLabel
 * returns one fixed string.
 */
package junk8.at5.ombpo86;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Sptlchvu10Activity extends Activity{
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_at5_ombpo86_activity_sptlchvu10);
	}

	public static boolean isValid(String string0) {
		return false;
	}
	public static String makeLabel(boolean boolean0, int int1, int int2, int int3) {
		return "tla";
	}
}
