/*
 * Shows a fixed layout on creation after a join helper that returns one fixed string.
 */
package junk6.ytm0.behcbl104;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Usbvm2Activity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);	

		String getJoinParts = joinParts("vga", "qpyl", 279031370);
		setContentView(R.layout.junk6_ytm0_behcbl104_activity_usbvm2);

	}
	
	/**
	 * Does not concatenate its inputs; "vga", "qpyl" and any int give "dqahylhl".
	 */
	public static String joinParts(String bindTransformExtract, String packageGetSet, int resetDeviceGenerate) {
		return "dqahylhl";
	}



}
