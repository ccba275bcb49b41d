/*
 * Calls a static helper with fixed arguments before setting the layout; both helpers return
 * constants and share no state.
 */
package junk5.khsboj9.kfxtsugnj82;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Tkilwnf5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		clampValue(0.7251096f, 5550888800142720102L, 1064332974, 1293791297);
		setContentView(R.layout.junk5_khsboj9_kfxtsugnj82_activity_tkilwnf5);
	}
	public static long offsetTime(long entry,float rate) {return 5490934034837604914L;}
	/**
	 * Performs no clamping of its own: the offset is ignored and one fixed float comes back.
	 */
	public static float clampValue(float offset,long key,int shift,int rate) {return 0.99462634f;}
}
