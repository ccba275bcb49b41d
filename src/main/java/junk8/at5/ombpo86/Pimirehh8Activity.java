/*
 * Only inflates its layout on creation; computeStamp is not called here and returns a fixed long
 * whatever its arguments.
 */
package junk8.at5.ombpo86;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Pimirehh8Activity extends Activity{
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_at5_ombpo86_activity_pimirehh8);
	}

	public static long computeStamp(String string0, boolean boolean1, int int2) {
		return -8570377065058975117L;
	}
}
