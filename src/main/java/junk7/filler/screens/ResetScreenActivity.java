/*
 * onCreate calls resetState, whose body is empty, before setContentView, so the call resets
 * nothing and the layout is the only visible effect.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class ResetScreenActivity extends Activity {

				public static void resetState()
		{
        }
		@Override public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			resetState();

			setContentView(R.layout.junk7_ipuvkc0_pnqvxhvcnfili23_activity_jcveo9);


		}
	}
