/*
 * onCreate calls nextToken before setting the layout. nextToken takes no input and returns the
 * same long on every call, because it keeps no counter, and countRetries and weighValue likewise
 * return constants regardless of their arguments.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class TokenScreenActivity extends Activity {

				public static int countRetries(boolean flag, double ratio, long seed)
		{
			return -1593464849;
		}
				public static long nextToken()
		{
			return -8441865693594573630L;
		}
				public static float weighValue(float weight, long seed, boolean flag, float other)
		{
			return 0.26478505F;
		}
		@Override public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			nextToken();

			setContentView(R.layout.junk7_ipuvkc0_pnqvxhvcnfili23_activity_qralqmphs1);


		}
	}
