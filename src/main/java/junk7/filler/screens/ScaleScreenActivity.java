/*
 * onCreate calls scaleValue and then sets the layout. scaleValue returns the same float for every
 * flag, tag and amount, a null tag included.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class ScaleScreenActivity extends Activity {

		public static float scaleValue(boolean flag, String tag, long amount)
		{
			return 0.7477208F;
		}
		@Override public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			scaleValue(true, "fcvt", -484734013236856740L);

			setContentView(R.layout.junk7_ipuvkc0_pnqvxhvcnfili23_activity_ewbeyj4);


		}
	}
