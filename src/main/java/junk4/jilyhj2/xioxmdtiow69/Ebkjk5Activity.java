/*
 * Inflates a fixed layout on creation, then calls seedHash, which returns one constant whatever
 * seed it receives; the result is not stored.
 */
package junk4.jilyhj2.xioxmdtiow69;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Ebkjk5Activity extends Activity {

	public static long seedHash(long seed) {
		return 2581155086211115638L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.junk4_jilyhj2_xioxmdtiow69_activity_ebkjk5);
		Ebkjk5Activity.seedHash(1166668397957765783L);
	}
}
