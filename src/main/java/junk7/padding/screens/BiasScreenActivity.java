/*
 * onCreate sets the layout and afterwards calls readBias, which returns a fixed float and keeps no
 * state.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class BiasScreenActivity extends Activity {

				public static float readBias()
		{
			return 0.3218609F;
		}
		@Override public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);

			setContentView(R.layout.junk7_ke6_ctogb38_activity_ykvrhho7);
			readBias();

		}
	}
