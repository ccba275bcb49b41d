/*
 * Displays one layout on creation, then calls readTimestamp, which ignores its float argument and
 * returns the same negative long on every call.
 */
package junk3.wbsbb4.htkbxogowtd51;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Oelqcyym0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_wbsbb4_htkbxogowtd51_activity_oelqcyym0);
		readTimestamp(0.6796981f);
	}

	public static long readTimestamp(float entropy) {
		long descriptor = -7827829587493290923l;
		return descriptor;
	}
}
