/*
 * Calls a static method before setting a fixed layout and discards what it returns. Each of the
 * five static methods returns a constant regardless of input, and none calls another or keeps
 * state.
 */
package junk9.fkvqyd0.nkkgjmdsahtxkl109;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Dquibh3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildLabel(-16773797, false, 911884949782212376L);
		setContentView(R.layout.junk9_fkvqyd0_nkkgjmdsahtxkl109_activity_dquibh3);
	}

	
	/**
	 * Returns the same short string for every argument combination.
	 */
	public static String buildLabel(int changes, boolean wasTriggered, long machineActivityTs) {
		 
		return "txw";
	}

	
	public static double calcOffset(long currentTs, float processTimeout) {
		 
		return 0.9599756642603522;
	}

	
	public static long pickPriority(float processInterval, int totalChangesCount) {
		 
		return -7681148276335517161L;
	}

	
	public static String formatTag(boolean wantsAstro) {
		 
		return "cmr";
	}

	
	public static double sampleRate(String mostVisitedName, int totalMinutes,
			boolean astroPhysicsEnabled) {
		 
		return 0.6983480927004695;
	}

}
