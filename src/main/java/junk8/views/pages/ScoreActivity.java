/*
 * Screen that inflates its layout and then calls pickRatio, which returns one fixed float for any
 * score, seed and score2.
 */
package junk8.views.pages;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class ScoreActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_admdw0_isitgal34_activity_ytkvlfs0);
		pickRatio(0.07238525224235526, 8632541126491940929L, -506410762);
	}

	public static float pickRatio(double score, long seed, int score2) {
		return 0.13115442F;
	}

}
