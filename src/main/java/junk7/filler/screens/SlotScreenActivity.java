/*
 * onCreate sets the layout and then calls selectSlot. selectSlot and ratioFor ignore their
 * arguments and return constants, so selectSlot's result does not depend on the slot, seed or
 * ratio passed in.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class SlotScreenActivity extends Activity {

		public static int selectSlot(int slot, long seed, double ratio)
		{
			return -1097801077;
		}
				public static double ratioFor(int count, int other)
		{
			return 0.29417511793459805;
		}
		@Override public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);

			setContentView(R.layout.junk7_ipuvkc0_pnqvxhvcnfili23_activity_xnuwsyod8);
			selectSlot(702793998, -3255876932996829837L, 0.18957885447489775);

		}
	}
