/*
 * Calls getModeName, which returns a fixed string, then inflates the layout. ratioOf and bucketOf
 * also return constants irrespective of their arguments.
 */
package junk9.ek6.fyeunqa98;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Smfsgqa0Activity extends Activity {
	public static String getModeName() {
		return "qxuep";
	}

	public static double ratioOf(float factor) {
		return 0.36593132919594107;
	}

	/**
	 * Any double, NaN or infinity included, maps to the same bucket.
	 */
	public static int bucketOf(double suffix) {
		return 1155633641;
	}

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getModeName();
		setContentView(R.layout.junk9_ek6_fyeunqa98_activity_smfsgqa0);
	}
}
