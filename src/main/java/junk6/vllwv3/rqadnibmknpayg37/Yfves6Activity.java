/*
 * Shows a fixed layout on creation after an emptiness check that always answers false. The other
 * helpers return single literals, independent of their parameters, and no fields are shared.
 */
package junk6.vllwv3.rqadnibmknpayg37;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Yfves6Activity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);	

		// Evaluated before the layout is set, but reads no views or state, so the order has no
		// effect.
		boolean getIsEmpty = isEmpty();
		setContentView(R.layout.junk6_vllwv3_rqadnibmknpayg37_activity_yfves6);

	}
	
	/**
	 * Gives true for every input, with a null string included.
	 */
	public static boolean isAllowed(float patternGetCount, float commandMergeRead, String cardNameValue, boolean keyRemoveAppear) {
		return true;
	}
	public static boolean isEmpty() {
		return false;
	}
	public static double sumRatio(long contentValueTransform, long indexDecodeRemove, long neighbourReplaceState) {
		return 0.1882780131271583;
	}
	/**
	 * Both ints, the float and the string are ignored, so the id is the same long every time.
	 */
	public static long packId(int outputWriteDecode, float commandIsCheck, int localeCheckModify, String propertyActiveParse) {
		return 657504882323789077L;
	}



}
