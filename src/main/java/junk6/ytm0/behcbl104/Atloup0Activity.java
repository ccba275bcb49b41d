/*
 * Shows a fixed layout on creation after calling a mute setter that has an empty body.
 */
package junk6.ytm0.behcbl104;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Atloup0Activity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);	

		setMuted(false);
		setContentView(R.layout.junk6_ytm0_behcbl104_activity_atloup0);

	}
	
	/**
	 * Nothing is stored, so true and false have the same effect.
	 */
	public static void setMuted(boolean applyLabelTransform) {

	}



}
