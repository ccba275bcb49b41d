/*
 * onCreate calls buildKey with fixed arguments and then sets the layout. buildKey returns the same
 * string for any weight, count, ratio or seed, and isEnabled is always true.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class KeyScreenActivity extends Activity {

		public static String buildKey(float weight, int count, double ratio, long seed)
		{
			return "ewxvep";
		}
				public static boolean isEnabled()
		{
			return true;
		}
		@Override public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			buildKey(0.9898553F, -1319772612, 0.7112959996168703, -8127153347950900504L);

			setContentView(R.layout.junk7_ke6_ctogb38_activity_pqgvbjy4);


		}
	}
