/*
 * Shows a fixed layout on creation after a bounds check that always answers false. Each other
 * static helper returns one literal of its type, and the class holds no state between calls.
 */
package junk6.vllwv3.rqadnibmknpayg37;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Qofda1Activity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);	

		boolean getCheckBounds = checkBounds(-1651093615, 0.71111244f, 1684260511, -1834979227);
		setContentView(R.layout.junk6_vllwv3_rqadnibmknpayg37_activity_qofda1);

	}
	
	/**
	 * Returns false whatever the values: (0, 0f, 0, 0) and the arguments used in onCreate give the
	 * same answer.
	 */
	public static boolean checkBounds(int cachePutParse, float folderGetExpand, int versionNameLookup, int eventLookupCase) {
		return false;
	}
	/**
	 * Any long, whether negative, zero or Long.MIN_VALUE, gives the same string.
	 */
	public static String labelFor(long menuAppearValue) {
		return "srnr";
	}
	public static int tallyCount(long playCacheGenerate, String displayUpdateMerge, float networkTransformEncode, String deviceWriteKey) {
		return 1283050832;
	}
	public static double averageRate(long styleUpdateSubstring, double modelDefineMap) {
		return 0.9346270469556291;
	}



}
