/*
 * Calls a static method before setting a fixed layout and drops its long result. The four static
 * methods read no parameters and each returns a constant, two of them fixed strings.
 */
package junk9.irqte4.hbjsay17;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Loprwdu2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeDelay(-1886898466);
		setContentView(R.layout.junk9_irqte4_hbjsay17_activity_loprwdu2);
	}

	
	public static String defaultLabel() {
		 
		return "mougpmfh";
	}
	
	
	public static long computeDelay(int callNo) {
		 
		return -1968257696815729751L;
	}

	
	/**
	 * Always false, whatever values are passed.
	 */
	public static boolean checkOverflow(float volumeClass, double skippedFrameDisparity,
			long randomByteLoHi, float aHeight) {
		 
		return false;
	}

	
	public static String renderTitle(long singletonState, float horizontalDpi) {
		 
		return "wydmwe";
	}

}
