/*
 * Shows a fixed layout on creation, then runs an input check that always answers false.
 */
package junk6.ytm0.behcbl104;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Sdyudnm8Activity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);	


		setContentView(R.layout.junk6_ytm0_behcbl104_activity_sdyudnm8);
		
		// Runs after the layout is set but reads no views, so its place in onCreate has no effect.
		boolean getValidateInput = validateInput(false, "yia", true, 0.4284755f);

	}
	
	public static boolean validateInput(boolean accountReadIs, String urlCurrentDefine, boolean refreshLoadContent, float rawByteAppearBase64) {
		return false;
	}



}
