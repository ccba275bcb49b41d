/*
 * Shows a fixed layout on creation after calling playTone, which returns immediately without using
 * its amount, flag or text, so no sound is produced.
 */
package junk4.jiib6.ttjbhwxa95;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Vgpec10Activity extends Activity {

	public static void playTone(float amount, boolean flag, String text) {
		return;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Vgpec10Activity.playTone(0.016288579F, true, "knihudx");
		this.setContentView(R.layout.junk4_jiib6_ttjbhwxa95_activity_vgpec10);
	}
}
