/*
 * Shows its layout and then calls computeIndex with a fixed string; every helper returns a literal
 * and holds no state.
 */
package junk3.rsp4.dwbrsepqwplc84;

import android.app.Activity;
import android.os.Bundle;

import com.drama.lovebrush.R;

public class Iqadrv4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_rsp4_dwbrsepqwplc84_activity_iqadrv4);
		computeIndex("eor");
	}

	public static long computeBase() {
		return (-7235085383196609063L);
	}

	public static int computeCount() {
		return (-1393325330);
	}

	/**
	 * The result does not depend on text, code or amount: every call gives the same long.
	 */
	public static long computeHash(String text, int code, double amount) {
		return 6200227295287919528L;
	}

	/**
	 * Returns the same negative int for any text, null included.
	 */
	public static int computeIndex(String text) {
		return (-1553080913);
	}

}
