/*
 * Shows a fixed layout on creation after passing a label to a logging helper whose body is empty.
 */
package junk6.vllwv3.rqadnibmknpayg37;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Cvrutr2Activity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);	

		logMessage("jmg");
		setContentView(R.layout.junk6_vllwv3_rqadnibmknpayg37_activity_cvrutr2);

	}
	
	public static boolean isEnabled(int fileListCase) {
		return true;
	}
	/**
	 * Nothing happens with the label: it is neither stored nor written out, so a null argument is
	 * harmless.
	 */
	public static void logMessage(String windowTransformKey) {

	}



}
