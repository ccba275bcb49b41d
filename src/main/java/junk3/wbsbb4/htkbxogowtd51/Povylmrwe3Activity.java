/*
 * Calls countItems before displaying its layout; countItems ignores all three arguments and
 * returns the constant -292381385, which onCreate discards.
 */
package junk3.wbsbb4.htkbxogowtd51;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Povylmrwe3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		countItems("ovyhof", false, "namuj");
		setContentView(R.layout.junk3_wbsbb4_htkbxogowtd51_activity_povylmrwe3);
	}

	public static int countItems(String label, boolean flag, String checksum) {
		int iteration = -292381385;
		return iteration;
	}
}
