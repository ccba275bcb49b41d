/*
 * Calls an empty static method with four fixed arguments before setting the activity's layout.
 */
package junk5.gaavk0.airbonmlfeg68;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Wccloyxn1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		runSetup(-8382679817259721951L, 1209099683, true, true);
		setContentView(R.layout.junk5_gaavk0_airbonmlfeg68_activity_wccloyxn1);
	}
	/**
	 * The body is empty, so none of the arguments has any effect and the call returns at once.
	 */
	public static void runSetup(long name,int tag,boolean flag,boolean token) {}
}
