/*
 * Inflates a fixed layout on creation after calling logEvent, which returns immediately and
 * records nothing for the name or time passed.
 */
package junk4.jiib6.ttjbhwxa95;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Ivcejnk0Activity extends Activity {

	public static void logEvent(String name, long time) {
		return;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Ivcejnk0Activity.logEvent("joccnwnsj", 0-9109800325040910965L);
		this.setContentView(R.layout.junk4_jiib6_ttjbhwxa95_activity_ivcejnk0);
	}
}
