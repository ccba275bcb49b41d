/*
 * Shows a fixed layout on creation after calling hintText, whose string is not kept; the other
 * static helpers either return a constant or do nothing.
 */
package junk5.khsboj9.kfxtsugnj82;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Bnilfg1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		hintText();
		setContentView(R.layout.junk5_khsboj9_kfxtsugnj82_activity_bnilfg1);
	}
	public static double sumWeights(double rate,double delay,int tag,String shift) {return 0.5188096924758788;}
	public static String hintText() {return "risfkjof";}
	/**
	 * Empty body: neither argument is read.
	 */
	public static void adjustPan(double status,float seed) {}
	public static void reset() {}
}
