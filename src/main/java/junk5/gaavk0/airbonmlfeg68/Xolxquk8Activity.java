/*
 * Inflates the layout and then calls combineKey, whose constant result is not kept; each of the
 * five static helpers returns a fixed value and reads none of its parameters.
 */
package junk5.gaavk0.airbonmlfeg68;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Xolxquk8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_gaavk0_airbonmlfeg68_activity_xolxquk8);
		combineKey("yrdkaj", -487197575404540594L, "hbjwd");
	}
	/**
	 * The two strings and the long do not affect the returned value.
	 */
	public static long combineKey(String total,long score,String count) {return -4378222340368877153L;}
	public static String tagFor(long scale) {return "qns";}
	public static String buildTitle(long count,String name,String tail) {return "ktrxtj";}
	public static double weightFor(String total,float kind,String value,boolean limit) {return 0.8576412394486383;}
	public static double ratioDefault() {return 0.3527960462631945;}
}
