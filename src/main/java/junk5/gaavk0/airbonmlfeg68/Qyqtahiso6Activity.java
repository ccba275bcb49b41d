/*
 * Inflates a fixed layout on creation; each static helper returns a constant whatever its input,
 * and only readStamp is called, with its value dropped.
 */
package junk5.gaavk0.airbonmlfeg68;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Qyqtahiso6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readStamp();
		setContentView(R.layout.junk5_gaavk0_airbonmlfeg68_activity_qyqtahiso6);
	}
	public static long readStamp() {return 5710637376862628744L;}
	public static long mixTicks(long name,double limit,long cache) {return -4985289137365307943L;}
	public static boolean checkFlag(boolean token) {return true;}
	/**
	 * Returns true for any combination of arguments; no range is checked.
	 */
	public static boolean isInRange(float limit,double score,int frame,float bias) {return true;}
}
