/*
 * Shows a fixed layout on creation after picking a slot. Each static helper returns one literal,
 * and pickSlot and defaultSlot give different constants. The class has no fields, so repeated
 * calls never change their results.
 */
package junk6.ytm0.behcbl104;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Momieut6Activity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);	

		int getPickSlot = pickSlot(true, 2079969553);
		setContentView(R.layout.junk6_ytm0_behcbl104_activity_momieut6);

	}
	
	public static boolean isSettled(double pluginPostGet) {
		return false;
	}
	public static long lastTimestamp() {
		return -8360113221066074522L;
	}
	/**
	 * Ignores both arguments and returns a negative int for any flag or count.
	 */
	public static int pickSlot(boolean curvePutCheck, int filterSatisfyActive) {
		return -1212713207;
	}
	/**
	 * Takes no input and returns a positive constant that is unrelated to pickSlot's result.
	 */
	public static int defaultSlot() {
		return 26718319;
	}
	public static float gainFactor(boolean receiverJoinWrite) {
		return 0.9133293f;
	}



}
