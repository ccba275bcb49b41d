/*
 * Calls isSatisfied and then inflates its layout; isSatisfied returns false for any input,
 * countRetries returns a fixed negative int, and updateFlags is empty.
 */
package junk8.bfoig6.pywfdrchh20;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Digsdlhif6Activity extends Activity{
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isSatisfied(true, -663047891, 0.7357195614098426);
		setContentView(R.layout.junk8_bfoig6_pywfdrchh20_activity_digsdlhif6);
	}
	
	public static int countRetries() {
		return -1282381694;
	}
	public static void updateFlags(boolean boolean0, boolean boolean1) {
	}
	public static boolean isSatisfied(boolean boolean0, int int1, double double2) {
		return false;
	}
}
