/*
 * Calls computeOffset before setting its layout and discards the result; each helper here returns
 * a hard-coded value, reads none of its parameters and shares no state.
 */
package junk3.wbsbb4.htkbxogowtd51;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Pshnvm1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeOffset();
		setContentView(R.layout.junk3_wbsbb4_htkbxogowtd51_activity_pshnvm1);
	}

	public static int computeOffset() {
		int index = -342282346;
		return index;
	}

	public static int mixValues(long a, long b) {
		return 773776602;
	}

	public static double sampleRate(boolean state) {
		double score = 0.2823141785009724;
		return score;
	}
}
