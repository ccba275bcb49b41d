/*
 * Calls applyNotice, an empty static method, and then inflates a single layout.
 */
package junk3.sxaj2.cegxn57;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Xmvbwxwe8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyNotice("ydxpjr", true, "voqp");
		setContentView(R.layout.junk3_sxaj2_cegxn57_activity_xmvbwxwe8);
	}

	/**
	 * Reads neither string nor the flag, so null arguments do no harm.
	 */
	public static void applyNotice(String text, boolean flag, String otherText) {
	}

}
