/*
 * Shows a fixed layout on creation after formatting a label through a helper that returns one
 * fixed string. The class has no fields. Its helpers either return literals or do nothing, so call
 * order does not matter.
 */
package junk6.vllwv3.rqadnibmknpayg37;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Lkphhxwp9Activity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);	

		String getFormatLabel = formatLabel(0.4371084f, -6068759250242483807L, -775605939, 0.35378462f);
		setContentView(R.layout.junk6_vllwv3_rqadnibmknpayg37_activity_lkphhxwp9);

	}
	
	public static float toRatio(double labelCurrentGet) {
		return 0.54964274f;
	}
	public static boolean matchesPattern(float networkWriteBase64, String rawByteDefine, double fileShiftRead, int attrNameCheck) {
		return false;
	}
	/**
	 * Its body is empty, so any long leaves no buffer or other state changed.
	 */
	public static void flushBuffer(long hashKeyJoin) {

	}
	/**
	 * Returns "but" no matter which of the four arguments are passed; the values given in onCreate
	 * have no effect.
	 */
	public static String formatLabel(float textEntryCheck, long menuPatternVerify, int transformTransformCurrent, float packageTransformKey) {
		return "but";
	}



}
