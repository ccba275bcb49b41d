/*
 * Sets a fixed layout on creation after calling a static method with an empty body; the other
 * helpers return constants.
 */
package junk5.gaavk0.airbonmlfeg68;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Wjfiv2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		toggleMode(false);
		setContentView(R.layout.junk5_gaavk0_airbonmlfeg68_activity_wjfiv2);
	}
	public static String label() {return "iyblb";}
	/**
	 * Returns false for any status, buffer and value.
	 */
	public static boolean matchCode(String status,int buffer,int value) {return false;}
	public static void toggleMode(boolean window) {}
}
