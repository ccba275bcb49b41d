/*
 * Inflates a fixed layout, then passes a fixed int to an empty static method.
 */
package junk5.khsboj9.kfxtsugnj82;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Nguhxrt7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_khsboj9_kfxtsugnj82_activity_nguhxrt7);
		applyLevel(951781123);
	}
	/**
	 * Returns true for any buffer and kind, so it reports ready in every case.
	 */
	public static boolean isReady(int buffer,double kind) {return true;}
	public static void applyLevel(int delta) {}
	public static void clearState() {}
}
