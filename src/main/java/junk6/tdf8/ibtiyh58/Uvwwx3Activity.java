/*
 * Shows a fixed layout on creation after calling a static title builder that returns the same
 * string for any arguments. The class has no fields, so its helpers share no state and their call
 * order makes no difference.
 */
package junk6.tdf8.ibtiyh58;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Uvwwx3Activity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);	

		String getBuildTitle = buildTitle(944819246419831005L, 0.61875975f, 0.7538852f);
		setContentView(R.layout.junk6_tdf8_ibtiyh58_activity_uvwwx3);

	}
	
	/**
	 * Its body is empty, so any flag and int leave everything as it was.
	 */
	public static void resetState(boolean transformCheckDecode, int transformPutHash) {

	}
	/**
	 * Gives the same negative int for every input, and a null string is accepted because it is
	 * never read.
	 */
	public static int countItems(float carBase64Expand, String serverSetHash, double packageIntExist, long buttonBindHash) {
		return -2138420002;
	}
	public static String buildTitle(long modifyLabelCheck, float videoValueRead, float windowBuildHash) {
		return "wfxbjgumi";
	}



}
