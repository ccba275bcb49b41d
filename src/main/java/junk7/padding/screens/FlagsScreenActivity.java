/*
 * onCreate sets the layout and then calls mergeFlags. mergeFlags, readVersion and computeToken
 * return constants, so no part of the flag, weight, seed or other argument reaches the result, and
 * the call changes no state.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class FlagsScreenActivity extends Activity {

		public static int mergeFlags(boolean flag, float weight, long seed, long other)
		{
			return 783070545;
		}
				public static int readVersion()
		{
			return 1897659984;
		}
				public static long computeToken(int count)
		{
			return 9215135892085519479L;
		}
		@Override public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);

			setContentView(R.layout.junk7_ke6_ctogb38_activity_rhleokh2);
			mergeFlags(true, 0.3140775F, -8051656300626015590L, -5965543761373369152L);

		}
	}
