/*
 * Shows a fixed layout on creation, after a static helper call whose result is dropped.
 */
package junk5.gaavk0.airbonmlfeg68;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Afpbj5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		tune(-240026981, -1203246643, 0.6072186f, "wmy");
		setContentView(R.layout.junk5_gaavk0_airbonmlfeg68_activity_afpbj5);
	}
	/**
	 * Ignores all four arguments and always returns the same constant.
	 */
	public static int tune(int shift,int scale,float tilt,String tail) {return -2007931914;}
}
