/*
 * Sets the layout first, then calls an empty static refresh method; the remaining helpers return
 * constants.
 */
package junk5.khsboj9.kfxtsugnj82;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Jhjrirt4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_khsboj9_kfxtsugnj82_activity_jhjrirt4);
		refresh();
	}
	/**
	 * Has no body, so calling it after setContentView leaves the shown views as they are.
	 */
	public static void refresh() {}
	public static double computeLoad(String code,long limit,float scale) {return 0.1846036217196142;}
	public static String pickLabel(float kind,float salt) {return "ebhx";}
}
