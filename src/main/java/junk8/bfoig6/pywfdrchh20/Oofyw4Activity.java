/*
 * Calls selectLevel, which returns a fixed negative int for any double and flag, then inflates
 * this screen's layout.
 */
package junk8.bfoig6.pywfdrchh20;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Oofyw4Activity extends Activity{
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		selectLevel(0.8052469828824304, false);
		setContentView(R.layout.junk8_bfoig6_pywfdrchh20_activity_oofyw4);
	}

	public static int selectLevel(double double0, boolean boolean1) {
		return -2060073289;
	}
}
