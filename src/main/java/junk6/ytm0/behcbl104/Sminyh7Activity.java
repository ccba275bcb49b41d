/*
 * Shows a fixed layout on creation after calling a counter update whose body is empty. Its other
 * helpers do nothing or return literals. The class has no fields, so none of these calls leaves
 * any state behind.
 */
package junk6.ytm0.behcbl104;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Sminyh7Activity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);	

		updateCounters(0.936239f, -849660128023202667L, 0.4557400394430293, 0.677391227799634);
		setContentView(R.layout.junk6_ytm0_behcbl104_activity_sminyh7);

	}
	
	/**
	 * Its body is empty, so any long changes nothing.
	 */
	public static void touchEntry(long displayLookupCompare) {

	}
	/**
	 * No counters exist in the class, so the four values passed from onCreate are not recorded.
	 */
	public static void updateCounters(float arrayAppearParse, long deviceProcessDefine, double curveModifyContent, double bindGenerateResize) {

	}
	/**
	 * Returns false for any combination of arguments.
	 */
	public static boolean isReachable(long tagEncodeLookup, int bindEncodeByte, long szAdjust) {
		return false;
	}
	public static void resetTimer() {

	}
	public static long lookupDelay(boolean eventApplyIs, boolean passwordReadIs, String versionMergeValue) {
		return 4258155859070053383L;
	}



}
