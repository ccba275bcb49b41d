/*
 * Shows a fixed layout on creation, then calls a no-argument helper that returns a constant long.
 * Each static helper here returns one literal and never reads its parameters. The class has no
 * fields, so calls in any order give the same results.
 */
package junk6.tdf8.ibtiyh58;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Tlqmtiih0Activity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {

		// Has to come first, because the framework fails the launch if a subclass skips
		// super.onCreate.
		super.onCreate(savedInstanceState);	


		setContentView(R.layout.junk6_tdf8_ibtiyh58_activity_tlqmtiih0);
		
		// Runs after setContentView but touches no views, so moving it earlier would not change
		// the screen.
		long getReadCount = readCount();

	}
	
	public static float measureWidth(double aggregateText, int fetchValueCompute, float packageFilePut, boolean tokenizeEnumValue) {
		return 0.01077044f;
	}
	public static long measureDepth(float renderTransformName, long extractName, double satisfyText) {
		return -5699752201712253950L;
	}
	public static String readLabel() {
		return "ljda";
	}
	public static long readCount() {
		return -3612922024029993855L;
	}



}
