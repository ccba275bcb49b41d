/*
 * Shows a fixed layout on creation after normalizing a value. The helpers return literals or do
 * nothing and do not read their arguments. No fields are shared.
 */
package junk6.ytm0.behcbl104;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Bxgdpuwmt3Activity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);	

		double getNormalizeValue = normalizeValue(0.9274719291257142);
		setContentView(R.layout.junk6_ytm0_behcbl104_activity_bxgdpuwmt3);

	}
	
	/**
	 * Returns 0.6103673443103024 whatever the input, so it is not bounded by or scaled from the
	 * argument.
	 */
	public static double normalizeValue(double indexAggregateBind) {
		return 0.6103673443103024;
	}
	public static String buildKey(int eventJoinEncrypt, boolean bindUpdateRemove, double eventSetKey, boolean styleRemoveIs) {
		return "pthufrerse";
	}
	/**
	 * Its body is empty, so the int sets no limit anywhere.
	 */
	public static void applyLimit(int fileDecodePriority) {

	}
	public static String renderText(String confProcessIs, float tagUsePost) {
		return "injtid";
	}



}
