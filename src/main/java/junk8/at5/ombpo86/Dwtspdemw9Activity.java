/*
 * Calls computeToken before inflating its layout; computeToken yields the same long for any
 * arguments, so the order of the two steps has no effect on what is shown.
 */
package junk8.at5.ombpo86;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Dwtspdemw9Activity extends Activity{
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeToken(-1492316691, 0.8569631F, 0.09798455F, "hewwggggrm");
		setContentView(R.layout.junk8_at5_ombpo86_activity_dwtspdemw9);
	}
	
	public static long computeToken(int int0, float float1, float float2, String string3) {
		return 7641049650577436019L;
	}
}
