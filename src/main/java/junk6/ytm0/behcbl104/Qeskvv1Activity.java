/*
 * Shows a fixed layout on creation after formatting a record. Every static helper returns a
 * literal chosen without reading its parameters. No fields are kept, so the helpers never see each
 * other's results.
 */
package junk6.ytm0.behcbl104;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Qeskvv1Activity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);	

		String getFormatRecord = formatRecord(-4223302115493929840L, 0.66360456f);
		setContentView(R.layout.junk6_ytm0_behcbl104_activity_qeskvv1);

	}
	
	public static long deriveId(double appearProcessInit, boolean processReadReceive, long effectCompareVerify) {
		return -7221290407007611640L;
	}
	/**
	 * Returns "dihoghyil" for any long and float, including the negative long passed from
	 * onCreate.
	 */
	public static String formatRecord(long searchModifyContext, float deviceResetNeighbour) {
		return "dihoghyil";
	}
	/**
	 * The four seeds are not combined: every input gives the same negative long.
	 */
	public static long mixSeeds(long dialogUpdateExpand, long screenExistWrite, float priceReadActive, long versionNameRead) {
		return -2383992436920024716L;
	}
	public static double estimateCost(String remoteJoinJoin, float entryAggregateLookup, long inflateRemoveResize) {
		return 0.9377795131689649;
	}



}
