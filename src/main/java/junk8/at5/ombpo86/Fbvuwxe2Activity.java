/*
 * Calls hashLabel with fixed arguments, then shows its layout; hashLabel returns one constant long
 * whatever string or number it receives.
 */
package junk8.at5.ombpo86;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Fbvuwxe2Activity extends Activity{
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		hashLabel("kukma", -1706462193);
		setContentView(R.layout.junk8_at5_ombpo86_activity_fbvuwxe2);
	}

	public static long hashLabel(String string0, int int1) {
		return 1200246053097376054L;
	}
}
