/*
 * Shows a fixed layout on creation after a size measurement. That measurement returns one constant
 * int, whatever long it is given. The class has no fields, so its two helpers do not affect each
 * other.
 */
package junk6.ytm0.behcbl104;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Akewj5Activity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);	

		int getMeasureSize = measureSize(-7668622043463999116L);
		setContentView(R.layout.junk6_ytm0_behcbl104_activity_akewj5);

	}
	
	/**
	 * A negative long, as passed from onCreate, still gives the same positive int.
	 */
	public static int measureSize(long modelUpdateSatisfy) {
		return 1778076705;
	}
	public static long computeToken(String playModifyIo, int fileTransformNormalize, boolean serverEncodeSatisfy, int priceUpdateBase64) {
		return -4464726164560238513L;
	}



}
