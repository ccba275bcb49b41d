/*
 * Inflates the layout first and only then calls a static helper, whose constant result is not
 * kept.
 */
package junk5.gaavk0.airbonmlfeg68;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Rgwsvkei4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_gaavk0_airbonmlfeg68_activity_rgwsvkei4);
		scoreRatio(0.74794084f);
	}
	/**
	 * Returns one fixed float; the offset argument is not read.
	 */
	public static float scoreRatio(float offset) {return 0.38882053f;}
}
